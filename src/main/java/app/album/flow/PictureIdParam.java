/*
 * Immutable key that wraps a picture id string. Two params are equal exactly when their ids are
 * equal, and the hash is the id's own hash, so the key stays consistent in hashed collections.
 */
package app.album.flow;

import app.util.LogLevels;
import kotlin.jvm.internal.Intrinsics;

public final class PictureIdParam {

    public final String pictureId;

    public PictureIdParam(String pictureId) {
        // A null id fails here, which is why equals and hashCode can use pictureId without null
        // checks.
        Intrinsics.checkNotNullParameter(pictureId, "pictureId");
        this.pictureId = pictureId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureIdParam)) {
            return false;
        }
        PictureIdParam pictureIdParam = (PictureIdParam) obj;
        return Intrinsics.areEqual(this.pictureId, pictureIdParam.pictureId);
    }

    public final int hashCode() {
        return this.pictureId.hashCode();
    }

    public final String toString() {
        return LogLevels.build(new StringBuilder("Param(pictureId="), this.pictureId, ")");
    }
}
