/*
 * Immutable wrapper around one non-null Picture, whose equality and hash delegate to the Picture
 * itself.
 */
package app.album.flow;

import jp.pelterio.photoprint2.data.db.picture.Picture;
import kotlin.jvm.internal.Intrinsics;

public final class PictureParam {

    public final Picture picture;

    public PictureParam(Picture picture) {
        Intrinsics.checkNotNullParameter(picture, "picture");
        // Rejecting null here lets hashCode call picture.hashCode() without a check.
        this.picture = picture;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureParam)) {
            return false;
        }
        PictureParam pictureParam = (PictureParam) obj;
        // Two params are equal only when the wrapped Picture objects compare equal by
        // Picture.equals.
        return Intrinsics.areEqual(this.picture, pictureParam.picture);
    }

    public final int hashCode() {
        return this.picture.hashCode() + 0;
    }

    public final String toString() {
        return "Param(picture=" + this.picture + ")";
    }
}
