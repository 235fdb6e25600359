/*
 * Flow collector that feeds a TabGooglePhotoViewModel, with the work picked by kind. Kind 0 reads
 * an AccessToken from the Result and copies its token and email into the view model; any other
 * kind reads a GooglePhotoTabResult, logs the elapsed time and publishes photos and paging state,
 * or on Failure stops loading and sets the error. emit casts each value to Result and hands it to
 * handleResult, so a value of another type throws ClassCastException. State-flow writes are
 * compareAndSet retry loops, so concurrent writers don't lose updates.
 */
package app.selectphoto;

import java.util.List;

import auth.AccessToken;
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import monitoring.AppComponent;
import result.Result.Failure;
import result.Result;
import result.Result.Success;
import tabs.GooglePhotoTabResult;
import tracking.PerfLogEntry;
import tracking.PerfLogger;
import tracking.PerfTracker;

public final class GooglePhotoTabCollector implements FlowCollector {
    public final int kind;
    public final TabGooglePhotoViewModel viewModel;

    public GooglePhotoTabCollector(TabGooglePhotoViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches are identical; the kind is tested again inside handleResult.
        switch (this.kind) {
            case 0:
                handleResult((Result) obj);
                return Unit.INSTANCE;
            default:
                handleResult((Result) obj);
                return Unit.INSTANCE;
        }
    }

    public final Object handleResult(Result result) {
        if (this.kind != 0) {
            TabGooglePhotoViewModel tabGooglePhotoViewModel = this.viewModel;
            if (result instanceof Success) {
                tabGooglePhotoViewModel.getClass();
                PerfTracker perfTracker = AppComponent.getInstance().tracker;
                perfTracker.getClass();
                // Milliseconds since the tracker's start time, e.g. start 1000 and now 1450 give
                // 450; the log entry is handed to the logger's worker rather than written here.
                long currentTimeMillis = System.currentTimeMillis() - perfTracker.startTime;
                PerfLogger perfLogger = perfTracker.logger;
                perfLogger.getClass();
                PerfLogEntry logEntry = new PerfLogEntry(perfLogger, currentTimeMillis, "getGooglePhotoTabViewUseCase collected.");
                perfLogger.worker.submit(logEntry);
                MutableStateFlow stateFlow;
                Object current;
                Success success;
                // Reads the photos flow and retries until compareAndSet replaces exactly that
                // value with the result's photos; if another writer got in between, the swap fails
                // and the loop reads again.
                do {
                    stateFlow = tabGooglePhotoViewModel.photos;
                    current = stateFlow.getValue();
                    List list = (List) current;
                    success = (Success) result;
                } while (!stateFlow.compareAndSet(current, ((GooglePhotoTabResult) success.data).photos));
                GooglePhotoTabResult tabResult = (GooglePhotoTabResult) success.data;
                // postValue lets the paging state be published from a thread other than the main
                // thread.
                tabGooglePhotoViewModel.pagingState.postValue(tabResult.paging.state);
                List list3 = tabResult.paging.items;
            } else if (result instanceof Failure) {
                // Loading is switched off before the error is set.
                tabGooglePhotoViewModel.setLoading(false);
                tabGooglePhotoViewModel.setError(((Failure) result).error);
            }
            return Unit.INSTANCE;
        }
        // Kind 0 expects an AccessToken and ignores results without data.
        AccessToken accessToken = (AccessToken) result.getData();
        // A Result without a token leaves the view model untouched.
        if (accessToken == null) {
            return Unit.INSTANCE;
        }
        TabGooglePhotoViewModel tabGooglePhotoViewModel2 = this.viewModel;
        // Posted with postValue, so it can run off the main thread.
        tabGooglePhotoViewModel2.accessToken.postValue(accessToken.token);
        MutableStateFlow uiStateFlow;
        Object value;
        // Retries until compareAndSet swaps the read PhotoUiState for a copy carrying the token's
        // email.
        do {
            uiStateFlow = tabGooglePhotoViewModel2.mutableUiState;
        } while (!uiStateFlow.compareAndSet(value = uiStateFlow.getValue(), PhotoUiState.copy$default((PhotoUiState) value, null, accessToken.email, 1)));
        return Unit.INSTANCE;
    }
}
