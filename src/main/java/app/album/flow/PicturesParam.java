/*
 * Immutable holder for a list of Picture objects, compared by content through the list's equals.
 */
package app.album.flow;

import java.util.List;

import jp.pelterio.photoprint2.data.db.picture.Picture;

import kotlin.jvm.internal.Intrinsics;

public final class PicturesParam {

    public final List<Picture> pictures;

    public PicturesParam(List<Picture> list) {
        // The list is kept by reference without a null check, so a null list makes hashCode throw,
        // and later changes to the list shift equality.
        this.pictures = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PicturesParam)) {
            return false;
        }
        PicturesParam picturesParam = (PicturesParam) obj;
        return Intrinsics.areEqual(this.pictures, picturesParam.pictures);
    }

    public final int hashCode() {
        // The added 0 leaves the list's hash as is.
        return this.pictures.hashCode() + 0;
    }

    public final String toString() {
        return "Param(pictures=" + this.pictures + ")";
    }
}
