/*
 * An immutable bundle of the inputs a lazy measure pass reads: the reverse-layout flag, the item
 * list, the measure scope and the spacing. The list reference is stored as given and is not
 * copied.
 */
package app.util.kotlin;

import java.util.List;

import scope.MeasureScope;

public final class LazyItemsMeasureInfo {
    public final boolean reverseLayout;
    public final List items;
    public final MeasureScope measureScope;
    public final int spacing;

    public LazyItemsMeasureInfo(boolean reverseLayout, List items, MeasureScope measureScope, int spacing) {
        this.reverseLayout = reverseLayout;
        this.items = items;
        this.measureScope = measureScope;
        this.spacing = spacing;
    }
}
