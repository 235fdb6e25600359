/*
 * Immutable holder for a list of picture ids, compared element by element through the list's own
 * equals.
 */
package app.album.flow;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PictureIdsListParam {

    public final List<String> pictureIds;

    public PictureIdsListParam(ArrayList<String> pictureIds) {
        // The list is stored as given, with no copy and no null check. Later changes to it alter
        // equality and hash, and a null list makes hashCode throw.
        this.pictureIds = pictureIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureIdsListParam)) {
            return false;
        }
        PictureIdsListParam pictureIdsListParam = (PictureIdsListParam) obj;
        return Intrinsics.areEqual(this.pictureIds, pictureIdsListParam.pictureIds);
    }

    public final int hashCode() {
        // Adding 0 leaves the list's content hash unchanged, so equal lists hash alike.
        return this.pictureIds.hashCode() + 0;
    }

    public final String toString() {
        return "Param(pictureIds=" + this.pictureIds + ")";
    }
}
