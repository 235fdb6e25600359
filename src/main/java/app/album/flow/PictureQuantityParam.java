/*
 * Immutable pair of a picture id and a quantity. The id may be null, because the constructor does
 * no check.
 */
package app.album.flow;

import kotlin.jvm.internal.Intrinsics;

public final class PictureQuantityParam {

    public final String pictureId;

    public final int quantity;

    public PictureQuantityParam(String pictureId, int quantity) {
        this.pictureId = pictureId;
        this.quantity = quantity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureQuantityParam)) {
            return false;
        }
        PictureQuantityParam pictureQuantityParam = (PictureQuantityParam) obj;
        // Equal only when both the ids (two nulls count as equal) and the quantities match.
        return Intrinsics.areEqual(this.pictureId, pictureQuantityParam.pictureId) && this.quantity == pictureQuantityParam.quantity;
    }

    public final int hashCode() {
        String str = this.pictureId;
        // The hash is 31 * idHash + quantity, with a null id counting as 0. For example, a null id
        // with quantity 3 hashes to 3. Large values wrap around in int arithmetic.
        return Integer.hashCode(this.quantity) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "Param(pictureId=" + this.pictureId + ", quantity=" + this.quantity + ")";
    }
}
