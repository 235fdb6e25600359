/*
 * A grid cell setting that holds a strictly positive int. The constructor throws
 * IllegalArgumentException for 0 or a negative value. Equality compares value, and hashCode is the
 * negated value, so 3 hashes to -3.
 */
package app.util.kotlin;

public final class LazyPositiveIndex implements LazyGridCells {
    public final int value;

    public LazyPositiveIndex(int value) {
        this.value = value;
        if (!(value > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LazyPositiveIndex) && this.value == ((LazyPositiveIndex) obj).value;
    }

    @Override
    public final int hashCode() {
        return -this.value;
    }
}
