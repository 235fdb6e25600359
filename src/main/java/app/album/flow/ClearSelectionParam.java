/*
 * Immutable value holder for a single clearSelected flag, whose equality, hash and text form all
 * come from that flag alone.
 */
package app.album.flow;

public final class ClearSelectionParam {

    public final boolean clearSelected;

    public ClearSelectionParam(boolean clearSelected) {
        this.clearSelected = clearSelected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearSelectionParam)) {
            return false;
        }
        ClearSelectionParam clearSelectionParam = (ClearSelectionParam) obj;
        return this.clearSelected == clearSelectionParam.clearSelected;
    }

    public final int hashCode() {
        // True hashes to 1 and false to 0, so two equal params always share a hash.
        return this.clearSelected ? 1 : 0;
    }

    public final String toString() {
        return "Param(clearSelected=" + this.clearSelected + ")";
    }
}
