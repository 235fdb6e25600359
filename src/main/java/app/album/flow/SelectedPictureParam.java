/*
 * Immutable wrapper for a picture that is currently selected, with equality and hash delegated to
 * the wrapped Picture.
 */
package app.album.flow;

import jp.pelterio.photoprint2.data.db.picture.Picture;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedPictureParam {

    public final Picture picture;

    public SelectedPictureParam(Picture picture) {
        Intrinsics.checkNotNullParameter(picture, "picture");
        // Null is rejected up front, so hashCode and toString can use picture directly.
        this.picture = picture;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedPictureParam)) {
            return false;
        }
        SelectedPictureParam selectedPictureParam = (SelectedPictureParam) obj;
        // Two params match only when their Picture objects are equal by Picture.equals, whatever
        // else differs about the params.
        return Intrinsics.areEqual(this.picture, selectedPictureParam.picture);
    }

    public final int hashCode() {
        return this.picture.hashCode() + 0;
    }

    public final String toString() {
        return "Param(picture=" + this.picture + ")";
    }
}
