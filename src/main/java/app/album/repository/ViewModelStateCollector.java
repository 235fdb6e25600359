package app.album.repository;

import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel;
import kotlinx.coroutines.flow.w0_2;
import me.AlbumId;
import me.PictureIdList;
import qe.EmptyMarker;
import result.Result;
import ue.Continuation;

/**
 * Writes collected results into the view model's UI state; kind 0 sets viewData and any other kind
 * sets picturePagingData.
 */
public final class ViewModelStateCollector implements kotlinx.coroutines.flow.g_2 {

    public final TrimmingViewModel viewModel;

    public final int kind;

    public ViewModelStateCollector(TrimmingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object obj, Continuation continuation) {
        int kind = this.kind;
        EmptyMarker unit = EmptyMarker.instance;
        switch (kind) {
            case 0: {
                updateStateFrom((Result) obj);
                return unit;
            }
            default: {
                updateStateFrom((Result) obj);
                return unit;
            }
        }
    }

    public final Object updateStateFrom(Result result) {
        EmptyMarker unit = EmptyMarker.instance;
        int kind = this.kind;
        TrimmingViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                Object value;
                w0_2 _uiState = viewModel.uiState;
                // Compare-and-set loop: it retries until no concurrent update has replaced the
                // value read.
                do {
                    value = _uiState.getValue();
                } while (
                        !_uiState.j(
                                value, UiState.copy((UiState) value, (AlbumId) result.value(), null, null, null, false, null, 62
                        ))
                );
                return unit;
            }
            default: {
                Object value;
                w0_2 _uiState2 = viewModel.uiState;
                do {
                    value = _uiState2.getValue();
                } while (
                        !_uiState2.j(
                                value, UiState.copy((UiState) value, null, null, null, null, false,
                                        (PictureIdList) result.value(), 31
                        ))
                );
                return unit;
            }
        }
    }
}
