/*
 * One-argument Kotlin lambda for a LocalPhotoTabFragment whose kind picks the action: 0 passes a
 * non-null Throwable to handleError, 1 shows or hides loading, 3 stores a scroll position, 4 sets
 * whether the photo list is hidden, 5 opens an album by writing its id into the tab state, 2 and 6
 * either start observing limitOver or reload photos, and any other kind shows a limit-over dialog
 * on true. invoke sends the Boolean kinds 1, 2, 6 and the default to handleResult; the rest are
 * handled inline.
 */
package app.selectphoto;

import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.data.repository.album.Album;
import jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import support.ArgChecker;
import app.tab.TabState;

public final class SelectPhotoCallback2 extends Lambda<Unit> implements Function1<Object, Unit> {

    public final int kind;
    public final LocalPhotoTabFragment fragment;

    public SelectPhotoCallback2(LocalPhotoTabFragment localPhotoTabFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = localPhotoTabFragment;
    }

    /**
     * Kind 1 and the default reject null through checkParameter; kinds 2 and 6 unbox without a
     * check, so null there throws NullPointerException.
     */
    public final void handleResult(Boolean value) {
        int clinit;
        switch (this.kind) {
            case 1:
                ArgChecker.checkParameter(value, "it");
                if (value.booleanValue()) {
                    this.fragment.showLoading();
                    return;
                } else {
                    this.fragment.hideLoading();
                    return;
                }
            case 2:
                // True registers a kind-7 callback on limitOver; kind 7 reaches the default
                // branch, so every later true from limitOver shows the dialog.
                if (value.booleanValue()) {
                    LocalPhotoTabFragment localPhotoTabFragment = this.fragment;
                    clinit = LocalPhotoTabFragment.INDEX;
                    // Bound to the view lifecycle owner, so LiveData stops delivering once the
                    // fragment's view is destroyed.
                    localPhotoTabFragment.getViewModel().limitOver.observe(localPhotoTabFragment.getViewLifecycleOwner(), new LiveDataObserver(2, new SelectPhotoCallback2(localPhotoTabFragment, 7)));
                    return;
                } else {
                    LocalPhotoTabFragment localPhotoTabFragment2 = this.fragment;
                    clinit = LocalPhotoTabFragment.INDEX;
                    TabLocalPhotoViewModel viewModel = localPhotoTabFragment2.getViewModel();
                    // False instead reloads local photos in a coroutine started by the view model.
                    viewModel.launch((scope, continuation) -> LocalPhotoReloadKt.localPhotoReload(viewModel, continuation));
                    return;
                }
            case 6:
                // Kind 6 does exactly what kind 2 does.
                if (value.booleanValue()) {
                    LocalPhotoTabFragment localPhotoTabFragment3 = this.fragment;
                    clinit = LocalPhotoTabFragment.INDEX;
                    localPhotoTabFragment3.getViewModel().limitOver.observe(localPhotoTabFragment3.getViewLifecycleOwner(), new LiveDataObserver(2, new SelectPhotoCallback2(localPhotoTabFragment3, 7)));
                    return;
                } else {
                    LocalPhotoTabFragment localPhotoTabFragment4 = this.fragment;
                    clinit = LocalPhotoTabFragment.INDEX;
                    TabLocalPhotoViewModel viewModel2 = localPhotoTabFragment4.getViewModel();
                    viewModel2.launch((scope, continuation) -> LocalPhotoReloadKt.localPhotoReload(viewModel2, continuation));
                    return;
                }
            default:
                ArgChecker.checkParameter(value, "isLimitOver");
                if (value.booleanValue()) {
                    // setCancelable(false) keeps back press and outside taps from closing the
                    // dialog, leaving the OK button, handled by a kind-1 DialogClickListener.
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.fragment.requireContext());
                    builder.setCancelable(false);
                    builder.setMessage(this.fragment.getString(R.string.limit_over_text));
                    builder.setPositiveButton("OK", new DialogClickListener(this.fragment, 1));
                    builder.show();
                    return;
                }
                // False does nothing, so the dialog appears only on true.
                return;
        }
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null value is ignored, so a cleared error causes no call.
                Throwable throwable = (Throwable) obj;
                if (throwable != null) {
                    this.fragment.handleError(throwable);
                }
                return Unit.INSTANCE;
            case 1:
                handleResult((Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                handleResult((Boolean) obj);
                return Unit.INSTANCE;
            case 3:
                // The Number cast accepts any numeric type; intValue narrows it, e.g. a Long 5
                // becomes 5.
                int intValue = ((Number) obj).intValue();
                LocalPhotoTabFragment localPhotoTabFragment = this.fragment;
                int clinit = LocalPhotoTabFragment.INDEX;
                // Only stored in the view model; nothing here scrolls.
                localPhotoTabFragment.getViewModel().scrollPosition = intValue;
                return Unit.INSTANCE;
            case 4:
                LocalPhotoTabFragment.setPhotoListHidden(this.fragment, (Boolean) obj);
                return Unit.INSTANCE;
            case 5:
                Album album = (Album) obj;
                // Both the album and its id must be non-null before the state is touched.
                ArgChecker.checkNotNull(album, "album");
                LocalPhotoTabFragment localPhotoTabFragment2 = this.fragment;
                TabLocalPhotoViewModel viewModel = localPhotoTabFragment2.getViewModel();
                String albumId = album.getAlbumId();
                ArgChecker.checkNotNull(albumId, "albumId");
                MutableStateFlow stateFlow;
                Object value;
                UiState uiState;
                // Retries until compareAndSet swaps in a copy whose tab state keeps type, page
                // count, limit and sort order but takes the album id as its second field.
                do {
                    stateFlow = viewModel.mutableUiState;
                    value = stateFlow.getValue();
                    uiState = (UiState) value;
                } while (!stateFlow.compareAndSet(value, UiState.copy(uiState, uiState.tabState.copy(uiState.tabState.type, albumId, uiState.tabState.pageCount, uiState.tabState.limit, uiState.tabState.sortOrder), null, null, null, false, false, false, 126)));
                // The list is unhidden only after the album id is in the state.
                LocalPhotoTabFragment.setPhotoListHidden(this.fragment, false);
                return Unit.INSTANCE;
            case 6:
                handleResult((Boolean) obj);
                return Unit.INSTANCE;
            default:
                handleResult((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
