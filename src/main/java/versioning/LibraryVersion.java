/*
 * An immutable pair of library name and version. Neither may be null, and equality and hashing use
 * both fields.
 */
package versioning;

import text.LogLevels;

public final class LibraryVersion {
    public final String libraryName;

    public final String version;

    /**
     * The name is checked and stored before the version is checked. A null in either argument
     * aborts construction with a NullPointerException that names the missing field.
     */
    public LibraryVersion(String str, String str2) {
        if (str == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = str;
        if (str2 != null) {
            this.version = str2;
            return;
        }
        throw new NullPointerException("Null version");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (!this.libraryName.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Takes the name hash, xors it with 1000003, multiplies by 1000003, then xors in the
        // version hash, so equal pairs always hash alike.
        return this.version.hashCode() ^ ((this.libraryName.hashCode() ^ 1000003) * 1000003);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return LogLevels.appendAndBuild(sb, this.version, "}");
    }
}
