/*
 * An immutable wrapper around an int index with value equality: two instances are equal and hash
 * alike exactly when their value fields match, so ItemIndex(3) equals ItemIndex(3).
 */
package app.util.kotlin;

public final class ItemIndex {
    public final int value;

    public ItemIndex(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ItemIndex) && this.value == ((ItemIndex) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ItemIndex(value=" + this.value + ")";
    }
}
