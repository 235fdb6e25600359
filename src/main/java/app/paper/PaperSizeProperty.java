/*
 * Immutable value record for one paper size: an id, a lowest price and a width and height image
 * error, with field-by-field equality, a matching hash and a readable string form.
 */
package app.paper;

import checks.ArgChecker;

import network.NetworkErrors;

public final class PaperSizeProperty {
    public final String paperSizeId;
    public final int lowestPrice;
    public final int imageWidthError;
    public final int imageHeightError;

    public PaperSizeProperty(String paperSizeId, int lowestPrice, int imageWidthError, int imageHeightError) {
        // The id goes through ArgChecker.checkParameter before it is stored, and hashCode later
        // calls paperSizeId.hashCode() directly, so a null id would also fail there.
        ArgChecker.checkParameter(paperSizeId, "paperSizeId");
        this.paperSizeId = paperSizeId;
        this.lowestPrice = lowestPrice;
        this.imageWidthError = imageWidthError;
        this.imageHeightError = imageHeightError;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaperSizeProperty)) {
            return false;
        }
        PaperSizeProperty paperSizeProperty = (PaperSizeProperty) obj;
        // Equal only when all four fields match; the id is compared with ArgChecker.isEqual and
        // the three ints with ==.
        return ArgChecker.isEqual(this.paperSizeId, paperSizeProperty.paperSizeId) && this.lowestPrice == paperSizeProperty.lowestPrice && this.imageWidthError == paperSizeProperty.imageWidthError && this.imageHeightError == paperSizeProperty.imageHeightError;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the same four fields that equals compares: first the id, then lowestPrice and then
        // imageWidthError through NetworkErrors.combineHash, and finally adds imageHeightError, so
        // equal objects always get equal hashes.
        return Integer.hashCode(this.imageHeightError) + NetworkErrors.combineHash(this.imageWidthError, NetworkErrors.combineHash(this.lowestPrice, this.paperSizeId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "PaperSizeProperty(paperSizeId=" + this.paperSizeId + ", lowestPrice=" + this.lowestPrice + ", imageWidthError=" + this.imageWidthError + ", imageHeightError=" + this.imageHeightError + ")";
    }
}
