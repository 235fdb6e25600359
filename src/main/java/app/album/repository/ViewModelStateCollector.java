/*
 * Writes emitted Result values into a TrimmingViewModel's uiState, with kind choosing the field: 0
 * stores the value as viewData, any other kind as picturePagingData. Each update is a
 * compare-and-set loop on the MutableStateFlow. A change made by another writer between the read
 * and the write is therefore retried against rather than overwritten.
 */
package app.album.repository;

import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.album.AlbumId;
import pictures.PictureIdList;
import kotlin.Unit;
import result.Result;
import kotlin.coroutines.Continuation;

public final class ViewModelStateCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final TrimmingViewModel viewModel;

    public final int kind;

    public ViewModelStateCollector(TrimmingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Both branches delegate to updateStateFrom, which reads kind again to pick the field.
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
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        TrimmingViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                Object value;
                MutableStateFlow _uiState = viewModel.uiState;
                // Re-reads the current state whenever compareAndSet fails because the value
                // changed in between, then rebuilds the copy from that newer value.
                do {
                    value = _uiState.getValue();
                } while (
                        !_uiState.compareAndSet(
                                value, UiState.copy((UiState) value, (AlbumId) result.value(), null, null, null, false, null, 62
                        ))
                );
                return unit;
            }
            default: {
                Object value;
                MutableStateFlow _uiState2 = viewModel.uiState;
                do {
                    value = _uiState2.getValue();
                } while (
                        !_uiState2.compareAndSet(
                                value, UiState.copy((UiState) value, null, null, null, null, false,
                                        (PictureIdList) result.value(), 31
                        ))
                );
                return unit;
            }
        }
    }
}
