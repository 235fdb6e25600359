/*
 * Builds a list row showing a connected Google Photos id that the user taps to disconnect. bind
 * writes the id into the title text and attaches a kind-2 click listener built over this row and
 * its binding. createBinding requires both text views and fails, naming the first missing id.
 * equals, hashCode and toString all use the id and the listener, while the adapter row id uses
 * only the id's hash.
 */
package app.selectphoto;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.HeaderBinding;
import app.ui.ItemsProvider;
import app.viewholder.BinderBase;
import checks.ArgChecker;
import jp.pelterio.PhotoPrint2.R;
import androidx.viewbinding.ViewBinding;

public final class GooglePhotoDisconnectItem extends BinderBase implements ItemsProvider {

    /**
     * Fixed at 0 by the static block.
     */
    public static final int STABLE;
    public final String id;
    /**
     * Not checked by the constructor, yet hashCode calls its hashCode, so it must be non-null
     * wherever the item is hashed.
     */
    public final GooglePhotoDisconnectListener listener;

    static {
        STABLE = 0;
    }

    public GooglePhotoDisconnectItem(String id, GooglePhotoDisconnectListener listener) {
        ArgChecker.requireNonNull(id, "id");
        this.id = id;
        this.listener = listener;
    }

    @Override
    public final Object[] getItems() {
        return new String[]{id};
    }

    @Override
    public final long getId() {
            // Row id depends only on the id, so two items with equal ids but different listeners
            // share a row id.
            return id.hashCode();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.google_photo_disconnect_item;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GooglePhotoDisconnectItem)) return false;
        GooglePhotoDisconnectItem that = (GooglePhotoDisconnectItem) o;
        if (!ArgChecker.equal(this.id, that.id)) return false;
        if (!ArgChecker.equal(this.listener, that.listener)) return false;
        return true;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        HeaderBinding binding = (HeaderBinding) viewBinding;
        ArgChecker.requireNonNull(binding, "viewBinding");
        // Listener kind 2 gets both this item and the binding; the whole row is the tap target.
        binding.root.setOnClickListener(new PhotoClickListener(this, binding, 2));
        binding.titleText.setText(id);
    }

    @Override
    public final ViewBinding createBinding(View view) {
        ArgChecker.requireNonNull(view, "view");
        // Each child view is required; the id of the first missing one is reported
        int viewId = R.id.google_photo_disconnect_text;
        // The disconnect label only has to exist; the binding keeps the id text view as titleText.
        if ((TextView) com.bumptech.glide.c_2.C(view, R.id.google_photo_disconnect_text) != null) {
            viewId = R.id.google_photo_id_text;
            TextView titleText = (TextView) com.bumptech.glide.c_2.C(view, R.id.google_photo_id_text);
            if (titleText != null) {
                return new HeaderBinding((ConstraintLayout) view, titleText);
            }
        }
        // viewId still holds the id whose lookup returned null.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int hashCode() {
        // Example: id hash h and listener hash g give 31 * h + g, covering the same two fields as
        // equals.
        int result = id.hashCode() * 31;
        return listener.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "GooglePhotoDisconnectItem(id=" + id + ", onClickListener=" + listener + ")";
    }
}
