/*
 * Mutable record of upload progress: a status code, total and completed counts, a project id, an
 * error type and an error message. OrderUploadCallback creates one with mask 56, or updates an
 * existing one in place, before setting it on LiveData.
 */
package app.order;

import d0.d1_2;
import o5.h_2;
import p.j_2;

public final class UploadState {
    public int completed;
    public String errorMessage;
    public int errorType;
    public int projectId;
    public int status;
    public int total;

    // Bits 1, 2 and 4 of mask select the defaults of status, total and completed;
    // bit 0x10 selects the default error type.
    public UploadState(int status, int total, int completed, int mask) {
        // errorType starts at 1 and is reset to 0 unless bit 0x10 is set, while projectId always
        // starts at 0 and errorMessage at null. For example, mask 56 (0x20+0x10+0x8) keeps the
        // passed status, total and completed and sets errorType to 1; bits 0x8 and 0x20 change
        // nothing.
        int errorType = 1;
        if ((mask & 1) != 0) {
            status = 1;
        }
        if ((mask & 2) != 0) {
            total = 0;
        }
        if ((mask & 4) != 0) {
            completed = 0;
        }
        if ((mask & 0x10) == 0) {
            errorType = 0;
        }
        d1_2.p(status, "status");
        d1_2.p(errorType, "errorType");
        this.status = status;
        this.total = total;
        this.completed = completed;
        this.projectId = 0;
        this.errorType = errorType;
        this.errorMessage = null;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadState)) {
            return false;
        }
        UploadState uploadState = (UploadState) other;
        // Every field is public and mutable, so equals and hashCode reflect the values at call
        // time and change after an in-place update.
        return this.status == uploadState.status && this.total == uploadState.total && this.completed == uploadState.completed && this.projectId == uploadState.projectId && this.errorType == uploadState.errorType && ka.a_2.f(this.errorMessage, uploadState.errorMessage);
    }

    @Override
    public final int hashCode() {
        int result = (j_2.d(this.errorType) + h_2.k(this.projectId, h_2.k(this.completed, h_2.k(this.total, j_2.d(this.status) * 31, 31), 31), 31)) * 31;
        String errorMessage = this.errorMessage;
        // A null errorMessage adds 0.
        return result + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public final java.lang.String toString() {
        int status = this.status;
        int total = this.total;
        int completed = this.completed;
        int projectId = this.projectId;
        int errorType = this.errorType;
        String errorMessage = this.errorMessage;
        StringBuilder builder = new StringBuilder("UploadState(status=");
        // status and errorType are printed through h_2.D and h_2.C rather than as raw ints.
        builder.append(h_2.D(status));
        builder.append(", total=");
        builder.append(total);
        builder.append(", completed=");
        builder.append(completed);
        builder.append(", projectId=");
        builder.append(projectId);
        builder.append(", errorType=");
        builder.append(h_2.C(errorType));
        builder.append(", errorMessage=");
        return d1_2.l(builder, errorMessage, ")");
    }
}
