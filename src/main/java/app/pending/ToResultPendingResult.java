/*
 * Pending result created with a null constructor argument whose R override returns the given
 * Status itself as the Result.
 */
package app.pending;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import results.Result;

public final class ToResultPendingResult extends BasePendingResult {
    protected ToResultPendingResult() {
        super(null);
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final Result R(Status status) {
        return status;
    }
}
