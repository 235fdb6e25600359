/*
 * Typed navigation arguments for the trimming screen, holding the required picture id. fromBundle
 * rebuilds them from a Bundle and throws IllegalArgumentException when the key is absent or maps
 * to null, so instances built that way always hold a non-null id. Equality, hashing and toString
 * use only that id.
 */
package app.album.repository;

import android.os.Bundle;

import textutil.LogLevels;
import intrinsics.ArgChecker;
import androidx.navigation.NavArgs;

public final class TrimmingFragmentArgs implements NavArgs {
    public final String pictureId;

    public TrimmingFragmentArgs(String pictureId) {
        this.pictureId = pictureId;
    }

    public static final TrimmingFragmentArgs fromBundle(Bundle bundle) {
        ArgChecker.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(TrimmingFragmentArgs.class.getClassLoader());
        // Absence is checked separately from null, so a missing key and an explicit null produce
        // distinct error messages.
        if (!bundle.containsKey("pictureId")) {
            throw new IllegalArgumentException("Required argument \"pictureId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("pictureId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"pictureId\" is marked as non-null but was passed a null value.");
        }
        return new TrimmingFragmentArgs(string);
    }

    @Override
    public final int hashCode() {
        // This dereferences pictureId, which fromBundle guarantees is non-null. The public
        // constructor makes no such check.
        return this.pictureId.hashCode();
    }

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof TrimmingFragmentArgs)) {
            return false;
        }
        TrimmingFragmentArgs other = (TrimmingFragmentArgs) o2;
        if (!ArgChecker.areEqual(this.pictureId, other.pictureId)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return LogLevels.appendValue(new StringBuilder("TrimmingFragmentArgs(pictureId="), this.pictureId, ")");
    }
}
