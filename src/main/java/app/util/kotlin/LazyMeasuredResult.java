/*
 * The result of a lazy measure pass, usable both as a MeasureResult and as an item source. Size,
 * alignment lines and child placement all delegate to the wrapped measureResult. The item list and
 * the total count come from the constructor, and getItemCount reports totalItemCount rather than
 * items.size(), so the two can differ.
 */
package app.util.kotlin;

import checks.ArgChecker;

import gestures.ScrollOrientation;

import java.util.List;
import java.util.Map;

import measure.MeasureResult;

public final class LazyMeasuredResult implements LazyItemsSource, MeasureResult {
    public final LazyLayoutLine positionedItems;
    public final int viewportStartOffset;
    public final boolean reverseLayout;
    public final float density;
    public final List items;
    public final int totalItemCount;
    public final MeasureResult measureResult;

    /**
     * Only measureResult is null-checked; positionedItems, items and the other references are
     * stored as passed.
     */
    public LazyMeasuredResult(LazyLayoutLine positionedItems, int viewportStartOffset, boolean reverseLayout, float density, MeasureResult measureResult, List items, int totalItemCount, ScrollOrientation orientation) {
        ArgChecker.checkParameterNotNull(measureResult, "measureResult");
        this.positionedItems = positionedItems;
        this.viewportStartOffset = viewportStartOffset;
        this.reverseLayout = reverseLayout;
        this.density = density;
        this.items = items;
        this.totalItemCount = totalItemCount;
        this.measureResult = measureResult;
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.measureResult.placeChildren();
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final int getItemCount() {
        return this.totalItemCount;
    }
}
