/*
 * Immutable value holding an initialization flag, a picture that may be null and a
 * quantity-updated flag. Equality, hashing and text are all built from these three fields.
 */
package app.confirmphoto;

import app.checks.ArgChecker;
import jp.pelterio.photoprint2.data.db.picture.Picture;

public final class UiState {
    public final boolean initialized;
    public final Picture picture;
    public final boolean updatedQuantity;

    public UiState(boolean initialized, Picture picture, boolean updatedQuantity) {
        this.initialized = initialized;
        this.picture = picture;
        this.updatedQuantity = updatedQuantity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        return this.initialized == uiState.initialized && ArgChecker.areEqual(this.picture, uiState.picture) && this.updatedQuantity == uiState.updatedQuantity;
    }

    public final int hashCode() {
        // Uses a 31-multiplier combination: initialized true, null picture and updatedQuantity
        // true give (1*31 + 0)*31 + 1 = 962.
        int result = (this.initialized ? 1 : 0) * 31;
        Picture picture = this.picture;
        return ((result + (picture == null ? 0 : picture.hashCode())) * 31) + (this.updatedQuantity ? 1 : 0);
    }

    public final String toString() {
        return "UiState(initialized=" + this.initialized + ", picture=" + this.picture + ", updatedQuantity=" + this.updatedQuantity + ")";
    }
}
