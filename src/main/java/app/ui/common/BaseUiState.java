/*
 * Immutable UI state holding an optional error and a loading flag, with a copy helper, value
 * equality, a hash and a string form.
 */
package app.ui.common;

import checks.ArgChecker;

public final class BaseUiState {

    public final Throwable errorState;
    public final boolean loadingState;

    public BaseUiState(Throwable th, boolean z) {
        this.errorState = th;
        this.loadingState = z;
    }

    /**
     * Bit 1 of the mask keeps the current error instead of th. Bit 2 keeps the current loading
     * flag; without it the copy gets false, since no loading value is passed in. For example,
     * copy$default(s, e, 2) gives error e with s's flag, and copy$default(s, null, 1) gives s's
     * error with loading false.
     */
    public static BaseUiState copy$default(BaseUiState baseUiState, Throwable th, int i) {
        if ((i & 1) != 0) {
            th = baseUiState.errorState;
        }
        boolean z = (i & 2) != 0 ? baseUiState.loadingState : false;
        baseUiState.getClass();
        return new BaseUiState(th, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseUiState)) {
            return false;
        }
        BaseUiState baseUiState = (BaseUiState) obj;
        return ArgChecker.isEqual(this.errorState, baseUiState.errorState) && this.loadingState == baseUiState.loadingState;
    }

    @Override
    public final int hashCode() {
        Throwable th = this.errorState;
        // A null error counts as 0. For example, a null error with loading true hashes to 0 * 31 +
        // 1 = 1.
        return (this.loadingState ? 1 : 0) + ((th == null ? 0 : th.hashCode()) * 31);
    }

    public final String toString() {
        return "BaseUiState(errorState=" + this.errorState + ", loadingState=" + this.loadingState + ")";
    }
}
