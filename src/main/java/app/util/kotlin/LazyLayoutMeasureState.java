/*
 * A mutable cursor for a measure pass: the current index and offset, an empty list that collects
 * items, and constraints that start at PackedOffset.ZERO until they are assigned.
 */
package app.util.kotlin;

import java.util.ArrayList;

import unit.PackedOffset;

public final class LazyLayoutMeasureState {
    public int currentIndex;
    public int currentOffset;
    public final ArrayList items;
    public long constraints = PackedOffset.ZERO;

    public LazyLayoutMeasureState(int currentIndex, int currentOffset) {
        this.currentIndex = currentIndex;
        this.currentOffset = currentOffset;
        this.items = new ArrayList();
    }
}
