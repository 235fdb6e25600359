/*
 * Immutable value pairing a picture id with an isPrevious flag. Both fields are used for equality
 * and hashing, so params built from the same values are interchangeable.
 */
package app.album.picture;

import checks.ArgChecker;

public final class PreviousPictureParam {

    public final String pictureId;
    public final boolean isPrevious;

    public PreviousPictureParam(String pictureId, boolean isPrevious) {
        ArgChecker.checkNotNullParameter(pictureId, "pictureId");
        this.pictureId = pictureId;
        this.isPrevious = isPrevious;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreviousPictureParam)) {
            return false;
        }
        PreviousPictureParam previousPictureParam = (PreviousPictureParam) o;
        String otherPictureId = previousPictureParam.pictureId;
        // The flags are compared only when the ids match; differing ids return false at once.
        return ArgChecker.areEqual(this.pictureId, otherPictureId) ? this.isPrevious == previousPictureParam.isPrevious : false;
    }

    @Override
    public final int hashCode() {
        // The hash is the id's hash times 31, plus 1 when isPrevious is set; for example, an id
        // hashing to 7 gives 218 when the flag is true and 217 when it is false.
        int hashCode = this.pictureId.hashCode() * 31;
        int flag = this.isPrevious ? 1 : 0;
        return hashCode + flag;
    }

    @Override
    public final String toString() {
        return "Param(pictureId=" + this.pictureId + ", isPrevious=" + this.isPrevious + ")";
    }
}
