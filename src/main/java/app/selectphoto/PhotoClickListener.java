/*
 * One click listener class serves three kinds of row, picked by type: 0 opens an album from an
 * AlbumItem, 1 hands a date section's pictures to a view-model job and flips its select-all flag,
 * and any other type asks to confirm disconnecting Google Photos. target and data must match the
 * type, since each branch casts them.
 */
package app.selectphoto;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.List;

import app.binding.AlbumBinding;
import app.binding.HeaderBinding;
import app.binding.PhotoListBinding;
import app.confirmphoto.ConfirmDialogClickListener;
import app.viewholder.BinderBase;
import jp.pelterio.photoprint2.data.repository.album.Album;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel;
import com.xwray.groupie.GroupDataObserver;

public final class PhotoClickListener implements View.OnClickListener {

    public final int type;
    public final BinderBase target;
    public final Object data;

    public PhotoClickListener(BinderBase target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                onClick$lambda$0((AlbumItem) this.target, (AlbumBinding) this.data, view);
                break;
            case 1:
                onClick$lambda$1((DateSectionItem) this.target, (kotlin.jvm.internal.Ref.BooleanRef) this.data, view);
                break;
            default:
                onClick$lambda$2((GooglePhotoDisconnectItem) this.target, (HeaderBinding) this.data, view);
                break;
        }
    }

    /**
     * The fragment's binding must exist when the album is tapped; if it is null this path ends in
     * an exception.
     */
    private final void onClick$lambda$0(AlbumItem this$0, AlbumBinding $binding, View it) {
        ka.a_2.p(this$0, "this$0");
        ka.a_2.p($binding, "$binding");
        GooglePhotoDisconnectListener googlePhotoDisconnectListener = this$0.onClickListener;
        googlePhotoDisconnectListener.getClass();

        Album album = this$0.album;
        String albumId = album.getAlbumId();
        GooglePhotoTabFragment fragment = googlePhotoDisconnectListener.owner;
        PhotoListBinding photoListBinding = fragment.binding;
        if (photoListBinding == null) {
            ka.a_2.f0("binding");
            throw null;
        }
        ((MotionLayout)photoListBinding.header.motionLayout).setTransitionListener(new AlbumClickListener(fragment, albumId));
        PhotoListBinding photoListBinding2 = fragment.binding;
        if (photoListBinding2 == null) {
            ka.a_2.f0("binding");
            throw null;
        }
        photoListBinding2.header.titleText.setText(album.getName());
        fragment.collapse();
        // The album id payload lets the observer redraw just this row; with no observer attached,
        // no notification is sent.
        Object[] objArr2 = this$0.getItems();
        GroupDataObserver observer = this$0.observer;
        if (observer != null) {
            observer.onItemChanged(this$0, 0, objArr2);
        }
    }

    private final void onClick$lambda$1(DateSectionItem this$0, kotlin.jvm.internal.Ref.BooleanRef $isAllSelected, View it) {
        ka.a_2.p(this$0, "this$0");
        ka.a_2.p($isAllSelected, "$isAllSelected");
        PhotoGroupHolder photoGroupHolder = this$0.listener;
        photoGroupHolder.getClass();
        TabGooglePhotoViewModel viewModel = photoGroupHolder.fragment.getViewModel();
        List list = photoGroupHolder.items;
        ka.a_2.p(list, "pictures");
        // The loader gets the section's current item list, the adapter is then told all data
        // changed, and the flag is flipped after both, e.g. false becomes true.
        viewModel.load((scope, continuation) -> new GooglePhotoListLoader(viewModel, list).load(continuation));
        photoGroupHolder.source.notifyDataSetChanged();
        $isAllSelected.element = true ^ $isAllSelected.element;
    }

    /**
     * Shows an alert whose OK button is handled by DialogClickHandler of type 0 for this fragment
     * and whose Cancel button by ConfirmDialogClickListener of type 4; nothing more happens until
     * a button is pressed.
     */
    private static final void onClick$lambda$2(GooglePhotoDisconnectItem this$0, HeaderBinding $viewBinding, View it) {
        ka.a_2.p(this$0, "this$0");
        ka.a_2.p($viewBinding, "$viewBinding");
        GooglePhotoDisconnectListener googlePhotoDisconnectListener = this$0.listener;
        googlePhotoDisconnectListener.getClass();
        GooglePhotoTabFragment fragment = googlePhotoDisconnectListener.owner;
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext());
        builder.setTitle(R.string.google_photodisconnect_alert_title);
        builder.setMessage(R.string.google_photo_disconnect_alert_text);
        builder.setPositiveButton(R.string.ok, new DialogClickHandler(fragment, 0));
        builder.setNegativeButton(R.string.cancel, new ConfirmDialogClickListener(4));
        builder.show();
    }
}
