/*
 * A shared empty item source: EMPTY reports no items by returning the Kotlin empty list and a
 * count of 0.
 */
package app.util.kotlin;

import kotlin.collections.EmptyList;

import java.util.List;

public final class EmptyLazyItems implements LazyItemsSource {
    public static final EmptyLazyItems EMPTY = new EmptyLazyItems();

    @Override
    public final List getItems() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }
}
