/*
 * Orders placed items by the index their key has in keyIndices. Order 0 sorts ascending, and any
 * other order value swaps the operands to sort descending. The map is held by reference and read
 * on each comparison.
 */
package app.util.kotlin;

import compare.Comparisons;

import java.util.Comparator;
import java.util.Map;

public final class PlacedItemKeyComparator implements Comparator {
    public final int order;
    public final Map keyIndices;

    public PlacedItemKeyComparator(Map keyIndices, int order) {
        this.order = order;
        this.keyIndices = keyIndices;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                return Comparisons.compareValues((Integer) this.keyIndices.get(((LazyPlacedItem) obj).key), (Integer) this.keyIndices.get(((LazyPlacedItem) obj2).key));
            default:
                return Comparisons.compareValues((Integer) this.keyIndices.get(((LazyPlacedItem) obj2).key), (Integer) this.keyIndices.get(((LazyPlacedItem) obj).key));
        }
    }
}
