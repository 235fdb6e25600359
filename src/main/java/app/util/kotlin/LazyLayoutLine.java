/*
 * Represents one line of lazy items and turns it into positioned items. The constructor derives
 * the line's largest main-axis size and a non-negative content start. createPlacedItems then walks
 * the placeables in order. It pairs each placeable with the span at the same index in spacings and
 * accumulates cross-axis distance and used span, so each item lands after the one before it.
 */
package app.util.kotlin;

import java.util.ArrayList;
import java.util.List;

import unit.LayoutDirection;

public final class LazyLayoutLine {
    public final int crossAxisSize;
    public final LazyItemMeasurer[] placeables;
    public final List spacings;
    public final boolean reverseLayout;
    public final int viewportSize;
    public final LayoutDirection layoutDirection;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int maxItemSize;
    public final int contentStart;

    public LazyLayoutLine(int crossAxisSize, LazyItemMeasurer[] placeables, List spacings, boolean reverseLayout, int viewportSize, LayoutDirection layoutDirection, int beforeContentPadding, int afterContentPadding) {
        this.crossAxisSize = crossAxisSize;
        this.placeables = placeables;
        this.spacings = spacings;
        this.reverseLayout = reverseLayout;
        this.viewportSize = viewportSize;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        // The maximum starts at 0, so an empty placeables array gives a maxItemSize of 0 and a
        // contentStart equal to beforeContentPadding clamped at 0.
        int maxSize = 0;
        for (LazyItemMeasurer item : placeables) {
            maxSize = Math.max(maxSize, item.mainAxisSize);
        }
        this.maxItemSize = maxSize;
        int start = maxSize + this.beforeContentPadding;
        // A negative start clamps to 0: a maxSize of 40 with a beforeContentPadding of -50 gives
        // -10, which is stored as 0.
        this.contentStart = start >= 0 ? start : 0;
    }

    public final ArrayList createPlacedItems(int offset, int layoutWidth, int layoutHeight) {
        LazyItemMeasurer[] items = this.placeables;
        ArrayList arrayList = new ArrayList(items.length);
        int itemIndex = 0;
        int usedCrossAxis = 0;
        int usedSpan = 0;
        for (LazyItemMeasurer item : items) {
            int nextIndex = itemIndex + 1;
            // spacings is indexed in step with placeables, so it needs at least as many entries;
            // the packed value is truncated to int.
            int span = (int) ((LazySpacing) this.spacings.get(itemIndex)).packedValue;
            int currentSpan = usedSpan;
            // With a viewportSize of 4 and spans of 1 then 2, the left-to-right slots are 0 and 1,
            // and the right-to-left slots are 4-0-1=3 and 4-1-2=1.
            int remainingSlots = this.viewportSize - currentSpan;
            LayoutDirection rtl = LayoutDirection.Rtl;
            // reverseLayout swaps the last two position arguments. When it is set, crossAxisSize
            // goes fifth and the slot goes sixth; otherwise the slot goes fifth and crossAxisSize
            // sixth.
            LayoutDirection direction = this.layoutDirection;
            // In right-to-left layouts the start slot is counted from the end of the line.
            arrayList.add(item.position(offset, usedCrossAxis, layoutWidth, layoutHeight, this.reverseLayout ? this.crossAxisSize : direction == rtl ? remainingSlots - span : currentSpan, this.reverseLayout ? direction == rtl ? remainingSlots - span : currentSpan : this.crossAxisSize));
            // Each item moves the cross-axis offset on by its own cross size plus
            // afterContentPadding.
            usedCrossAxis += item.crossAxisSize + this.afterContentPadding;
            usedSpan = currentSpan + span;
            itemIndex = nextIndex;
        }
        return arrayList;
    }
}
