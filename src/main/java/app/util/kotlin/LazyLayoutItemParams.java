/*
 * An immutable parameter set handed to lazy item measurement: the measure scope, the direction and
 * orientation flags, the padding before and after the content, the item provider and the
 * constraints.
 */
package app.util.kotlin;

import scope.MeasureScope;

public final class LazyLayoutItemParams {
    public final MeasureScope measureScope;
    public final boolean reverseLayout;
    public final boolean vertical;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final LazyItemsProvider itemsProvider;
    /**
     * The constraints are kept in packed long form and stored unchanged.
     */
    public final long constraints;

    public LazyLayoutItemParams(MeasureScope measureScope, boolean reverseLayout, boolean vertical, int beforeContentPadding, int afterContentPadding, LazyItemsProvider itemsProvider, long constraints) {
        this.measureScope = measureScope;
        this.reverseLayout = reverseLayout;
        this.vertical = vertical;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.itemsProvider = itemsProvider;
        this.constraints = constraints;
    }
}
