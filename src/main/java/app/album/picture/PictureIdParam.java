/*
 * Wraps a single picture id as a value object, with equality and hashing based on the id alone, so
 * it can serve as a parameter compared by content.
 */
package app.album.picture;

import logging.LogLevels;
import checks.ArgChecker;

public final class PictureIdParam {

    public final String pictureId;

    public PictureIdParam(String pictureId) {
        ArgChecker.checkNotNullParameter(pictureId, "pictureId");
        this.pictureId = pictureId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof PictureIdParam && ArgChecker.areEqual(this.pictureId, ((PictureIdParam) o).pictureId);
    }

    @Override
    public final int hashCode() {
        // The hash is the id's own hash, which stays consistent with equals because equals also
        // compares only the id.
        return this.pictureId.hashCode();
    }

    @Override
    public final String toString() {
        return LogLevels.concat(new StringBuilder("Param(pictureId="), this.pictureId, ")");
    }
}
