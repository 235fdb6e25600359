/*
 * Immutable description of a trimmed picture: a picture id, the trim rectangle, a frame rotation
 * and the original size. Equality, hashing and the text form all use these four fields, so two
 * params built from equal values compare equal and hash alike.
 */
package app.album.picture;

import android.graphics.Rect;
import android.util.Size;

import checks.ArgChecker;
import common.NetworkErrors;

public final class TrimmedPictureParam {

    public final String pictureId;
    public final Rect trimRect;
    public final int frameRotate;
    public final Size orgSize;

    public TrimmedPictureParam(String pictureId, Rect trimRect, int frameRotate, Size orgSize) {
        // The three references are checked here so a null fails at construction rather than later
        // in hashCode; the rotation is a primitive int and needs no check.
        ArgChecker.checkNotNullParameter(pictureId, "pictureId");
        ArgChecker.checkNotNullParameter(trimRect, "trimRect");
        ArgChecker.checkNotNullParameter(orgSize, "orgSize");
        this.pictureId = pictureId;
        this.trimRect = trimRect;
        this.frameRotate = frameRotate;
        this.orgSize = orgSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrimmedPictureParam)) {
            return false;
        }
        TrimmedPictureParam trimmedPictureParam = (TrimmedPictureParam) obj;
        String otherPictureId = trimmedPictureParam.pictureId;
        // The id and rectangle are compared first, and rotation and size are compared only when
        // both of these match.
        if (!ArgChecker.areEqual(this.pictureId, otherPictureId) || !ArgChecker.areEqual(this.trimRect, trimmedPictureParam.trimRect)) {
            return false;
        }
        int rotate = this.frameRotate;
        int otherRotate = trimmedPictureParam.frameRotate;
        return rotate != otherRotate ? false : ArgChecker.areEqual(this.orgSize, trimmedPictureParam.orgSize);
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31, adds the rectangle hash and multiplies by 31, lets
        // NetworkErrors.hashInt fold in the rotation with 31, and adds the size hash last.
        return this.orgSize.hashCode() + NetworkErrors
                .hashInt(this.frameRotate,
                        (this.trimRect.hashCode() + (this.pictureId.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        String pictureId = this.pictureId;
        Rect rect = this.trimRect;
        int rotate = this.frameRotate;
        Size size = this.orgSize;
        // Produces text such as Param(pictureId=p1, trimRect=..., frameRotate=90, orgSize=...),
        // where the rectangle and size appear in their own toString forms.
        StringBuilder sb = new StringBuilder("Param(pictureId=");
        sb.append(pictureId);
        sb.append(", trimRect=");
        sb.append(rect);
        sb.append(", frameRotate=");
        sb.append(rotate);
        sb.append(", orgSize=");
        sb.append(size);
        sb.append(")");
        return sb.toString();
    }
}
