/*
 * Immutable value object pairing a picture id with a delete flag, with equality and hashing based
 * on both fields, so two params with the same id and flag compare equal and hash alike.
 */
package app.album.picture;

import checks.ArgChecker;

public final class DeletePictureParam {

    public final String pictureId;
    public final boolean isDeletePicture;

    public DeletePictureParam(String pictureId, boolean isDeletePicture) {
        ArgChecker.checkNotNullParameter(pictureId, "pictureId");
        this.pictureId = pictureId;
        this.isDeletePicture = isDeletePicture;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeletePictureParam)) {
            return false;
        }
        DeletePictureParam deletePictureParam = (DeletePictureParam) obj;
        String otherPictureId = deletePictureParam.pictureId;
        // Equal only when both the id and the flag match; the id is checked first, and a mismatch
        // returns false without comparing flags.
        return !ArgChecker.areEqual(this.pictureId, otherPictureId) ? false : this.isDeletePicture == deletePictureParam.isDeletePicture;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as id hash times 31 plus 1 or 0 for the flag; for example, an id
        // hashing to 10 gives 311 with the flag set and 310 without it.
        int hashCode = this.pictureId.hashCode() * 31;
        int flag = this.isDeletePicture ? 1 : 0;
        return hashCode + flag;
    }

    @Override
    public final String toString() {
        return "Param(pictureId=" + this.pictureId + ", isDeletePicture=" + this.isDeletePicture + ")";
    }
}
