/*
 * Flow collector that feeds a TabLocalPhotoViewModel, with the work picked by kind. Kind 0 puts a
 * list from the Result into the UI state. Any other kind reads a LocalPhotoResult: with no photos
 * while the tab state's email field isn't yet "all", it switches that field to "all" rather than
 * showing the empty result; otherwise it stores the albums in the UI state and replaces the photo
 * list. Every UI-state write is a compareAndSet retry loop.
 */
package app.selectphoto;

import java.util.Collection;
import java.util.List;

import jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import localphoto.LocalPhotoResult;
import result.Result;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import support.ArgChecker;
import app.tab.TabState;

public final class LocalPhotoTabCollector implements FlowCollector {
    public final int kind;
    public final TabLocalPhotoViewModel viewModel;

    public LocalPhotoTabCollector(TabLocalPhotoViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Both cases delegate; handleResult tests the kind again.
        switch (this.kind) {
            case 0:
                return handleResult((Result) obj);
            default: {
                return handleResult((Result) obj);
            }
        }
    }

    public final Object handleResult(Result result) {
        Object value;
        switch (this.kind) {
            case 0:
                List list = (List) result.getData();
                MutableStateFlow uiState2 = this.viewModel.mutableUiState;
                // Retries until compareAndSet swaps in a copy built from the value just read, so a
                // concurrent update forces a new read rather than being overwritten.
                do {
                    value = uiState2.getValue();
                } while (!uiState2.compareAndSet(value, UiState.copy((UiState) value, null, null, list, null, false, true, false, 91)));
                break;
            default:
                LocalPhotoResult result2 = (LocalPhotoResult) result.getData();
                // The fallback happens only once: when the field is already "all", an empty result
                // goes to the else branch and is shown, so it cannot loop.
                if (result2.photos.isEmpty() && !ArgChecker.areEqual(((UiState) this.viewModel.uiState.getValue()).tabState.email, "all")) {
                    TabLocalPhotoViewModel tabLocalPhotoViewModel = this.viewModel;
                    MutableStateFlow uiState3;
                    UiState current;
                    // The new tab state keeps type, page count, limit and sort order and sets only
                    // its second field to "all".
                    do {
                        uiState3 = tabLocalPhotoViewModel.mutableUiState;
                        value = uiState3.getValue();
                        current = (UiState) value;
                    } while (!uiState3.compareAndSet(value, UiState.copy(current, current.tabState.copy(current.tabState.type, "all", current.tabState.pageCount, current.tabState.limit, current.tabState.sortOrder), null, null, null, false, false, false, 126)));
                } else {
                    MutableStateFlow uiState4 = this.viewModel.mutableUiState;
                    do {
                        value = uiState4.getValue();
                    } while (!uiState4.compareAndSet(value, UiState.copy((UiState) value, null, result2.albums, null, null, false, false, true, 61)));
                    // clear then addAll replaces the contents in place, so anything holding this
                    // SnapshotStateList sees the new photos; an empty result leaves it empty.
                    SnapshotStateList selected = this.viewModel.photos;
                    selected.clear();
                    selected.addAll((Collection) result2.photos);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
