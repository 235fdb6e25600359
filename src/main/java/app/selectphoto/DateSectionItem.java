/*
 * Builds a list row that heads a group of pictures with its date and offers a select-all toggle.
 * bind works out whether every picture in the group is already selected. It then shows the date,
 * shows the toggle only in SELECT mode, and switches the toggle's label and icon between
 * unselect-all and select-all. createBinding finds the child views by id and fails, naming the
 * first id it could not find. The adapter's row id comes from the date string, and equality and
 * hash are field-based.
 */
package app.selectphoto;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.binding.DateSectionBinding;
import app.ui.ItemsProvider;
import app.viewholder.BinderBase;
import checks.ArgChecker;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode;
import jp.pelterio.photoprint2.data.db.picture.Picture;
import kotlin.jvm.internal.Ref.BooleanRef;
import androidx.viewbinding.ViewBinding;

public final class DateSectionItem extends BinderBase implements ItemsProvider {
    /**
     * Fixed at 0 by the static block.
     */
    public static final int STABLE;
    public final Context context;
    public final String date;
    public final List<Picture> pictures;
    public final SelectPhotoActionMode viewMode;
    /**
     * Stored as given; the constructor does not check it for null.
     */
    public final PhotoGroupHolder listener;

    static {
        STABLE = 0;
    }

    /**
     * date, pictures and viewMode must be non-null; context is not checked here, but bind
     * dereferences it for the label strings.
     */
    public DateSectionItem(Context context, String date, List<Picture> pictures, SelectPhotoActionMode viewMode, PhotoGroupHolder photoGroupHolder) {
        ArgChecker.requireNonNull(date, "date");
        ArgChecker.requireNonNull(pictures, "pictures");
        ArgChecker.requireNonNull(viewMode, "viewMode");
        this.context = context;
        this.date = date;
        this.pictures = pictures;
        this.viewMode = viewMode;
        this.listener = photoGroupHolder;
    }

    @Override
    public final Object[] getItems() {
        // The date alone is this row's item array.
        return new String[]{
                date
        };
    }

    @Override
    public final long getId() {
        // Rows with equal dates get equal ids, so two groups with the same date string share an
        // id.
        return date.hashCode();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.date_section_item;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares field by field, consistent with hashCodeByFields below.
        return ArgChecker.equalsByFields(this, obj);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        DateSectionBinding binding = (DateSectionBinding) viewBinding;
        ArgChecker.requireNonNull(binding, "binding");
        // 全写真を選択しているかをチェック
        BooleanRef flag = new BooleanRef();
        flag.element = true;
        // Any unselected picture clears the flag. An empty list leaves it true, so an empty group
        // shows the unselect-all label.
        if (pictures.stream().anyMatch(picture -> !picture.isSelect())) {
            flag.element = false;
        }
        // 日付のセット
        binding.selectPhotoDate.setText(date);
        // 選択ボタン
        if (viewMode == SelectPhotoActionMode.SELECT) {
            // Listener kind 1 receives this row and the flag; outside SELECT mode the listener is
            // removed, so a recycled view keeps no stale handler.
            binding.toggleSelectAll.setOnClickListener(new PhotoClickListener(this, flag, 1));
            binding.toggleSelectAll.setVisibility(View.VISIBLE);
        } else {
            binding.toggleSelectAll.setOnClickListener(null);
            binding.toggleSelectAll.setVisibility(View.GONE);
        }
        // 全選択ボタンの設定
        if (flag.element) {
            binding.toggleAllText.setText(context.getString(R.string.unselect_all_text));
            binding.selectAllIcon.setVisibility(View.VISIBLE);
        } else {
            binding.toggleAllText.setText(context.getString(R.string.select_all_text));
            binding.selectAllIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final ViewBinding createBinding(View view) {
        ArgChecker.requireNonNull(view, "view");
        // Each child view is required; the id of the first missing one is reported
        int id = R.id.select_all_icon;
        AppCompatImageView selectAllIcon = (AppCompatImageView) com.bumptech.glide.c_2.C(view, R.id.select_all_icon);
        if (selectAllIcon != null) {
            id = R.id.select_photo_date;
            TextView selectPhotoDate = (TextView) com.bumptech.glide.c_2.C(view, R.id.select_photo_date);
            if (selectPhotoDate != null) {
                id = R.id.toggle_all_text;
                TextView toggleAllText = (TextView) com.bumptech.glide.c_2.C(view, R.id.toggle_all_text);
                if (toggleAllText != null) {
                    id = R.id.toggle_select_all;
                    ConstraintLayout toggleSelectAll = (ConstraintLayout) com.bumptech.glide.c_2.C(view,
                            R.id.toggle_select_all);
                    if (toggleSelectAll != null) {
                        id = R.id.unselect_all_icon;
                        // The unselect-all icon must be present, but the binding does not keep a
                        // reference to it.
                        if ((AppCompatImageView) com.bumptech.glide.c_2.C(view, R.id.unselect_all_icon) != null) {
                            return new DateSectionBinding((ConstraintLayout) view, selectAllIcon, selectPhotoDate,
                                    toggleAllText, toggleSelectAll);
                        }
                    }
                }
            }
        }
        // Example: if toggle_all_text is absent, id was set to it just before the lookup, so its
        // resource name appears in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int hashCode() {
        return ArgChecker.hashCodeByFields(this);
    }
}
