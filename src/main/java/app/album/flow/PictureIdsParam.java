/*
 * Immutable holder for any List of picture ids, null-checked at construction. Two holders are
 * equal when their lists hold equal ids in the same order.
 */
package app.album.flow;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PictureIdsParam {

    public final List<String> pictureIds;

    public PictureIdsParam(List<String> pictureIds) {
        Intrinsics.checkNotNullParameter(pictureIds, "pictureIds");
        // The list reference is kept as passed, so mutating it afterwards changes this param's
        // equality and hash.
        this.pictureIds = pictureIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureIdsParam)) {
            return false;
        }
        PictureIdsParam pictureIdsParam = (PictureIdsParam) obj;
        return Intrinsics.areEqual(this.pictureIds, pictureIdsParam.pictureIds);
    }

    public final int hashCode() {
        // Hash equals the list's own hash, because the added 0 changes nothing.
        return this.pictureIds.hashCode() + 0;
    }

    public final String toString() {
        return "Param(pictureIds=" + this.pictureIds + ")";
    }
}
