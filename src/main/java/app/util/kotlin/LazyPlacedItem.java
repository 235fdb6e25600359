/*
 * Describes one positioned item of a lazy layout: its offset, key and index, sizes, lane and the
 * placeables that draw it. The constructor scans the placeables once to set hasLookahead.
 * getMainAxisSize reads the main-axis extent out of the packed size according to orientation.
 */
package app.util.kotlin;

import animation.FiniteSpec;

import java.util.List;

import measure.Measurable;

import unit.PackedSize;

public final class LazyPlacedItem {
    public final long offset;
    public final int index;
    public final Object key;
    public final int size;
    public final int crossAxisOffset;
    public final long packedOffset;
    public final int crossAxisSize;
    public final int spacing;
    public final boolean isVertical;
    public final List placeables;
    public final LazyItemsProvider layoutInfo;
    public final long animationOffset;
    public final int lane;
    public final boolean reverseLayout;
    public final boolean hasLookahead;

    public LazyPlacedItem(long offset, int index, Object key, int size, int crossAxisOffset, long packedOffset, int crossAxisSize, int spacing, boolean isVertical, List placeables, LazyItemsProvider layoutInfo, long animationOffset, int lane, boolean reverseLayout) {
        this.offset = offset;
        this.index = index;
        this.key = key;
        this.size = size;
        this.crossAxisOffset = crossAxisOffset;
        this.packedOffset = packedOffset;
        this.crossAxisSize = crossAxisSize;
        this.spacing = spacing;
        this.isVertical = isVertical;
        this.placeables = placeables;
        this.layoutInfo = layoutInfo;
        this.animationOffset = animationOffset;
        this.lane = lane;
        this.reverseLayout = reverseLayout;
        // This runs after placeables is assigned because getPlaceableAt reads that field; an empty
        // list leaves hasLookahead false.
        List items = this.placeables;
        int count = items.size();
        boolean found = false;
        // Stops at the first placeable whose parent data is a FiniteSpec.
        for (int i = 0; i < count; i++) {
            if (getPlaceableAt(i) != null) {
                found = true;
                break;
            }
        }
        this.hasLookahead = found;
    }

    /**
     * Returns the placeable's parent data when it is a FiniteSpec and null otherwise; position
     * must be a valid index into placeables.
     */
    public final FiniteSpec getPlaceableAt(int position) {
        Object parentData = ((Measurable) this.placeables.get(position)).getParentData();
        if (parentData instanceof FiniteSpec) {
            return (FiniteSpec) parentData;
        }
        return null;
    }

    public final int getMainAxisSize() {
        // Horizontal items use the upper 32 bits, so a packedOffset of (30L << 32) | 50 gives 30.
        return this.isVertical ? PackedSize.height(this.packedOffset) : (int) (this.packedOffset >> 32);
    }
}
