/*
 * Orders measured items by the position their key maps to in the provider's keyToIndex map. Order
 * 0 sorts by ascending index, and any other order value swaps the operands to sort by descending
 * index.
 */
package app.util.kotlin;

import compare.Comparisons;

import java.util.Comparator;

public final class IndexMapComparator implements Comparator {
    public final int order;
    public final LazyItemsProvider state;

    /**
     * The map is read on every comparison, so changes to keyToIndex between sorts change the
     * result.
     */
    public IndexMapComparator(LazyItemsProvider state, int order) {
        this.order = order;
        this.state = state;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0: {
                Integer first = (Integer) this.state.keyToIndex.get(((LazyItemMeasurer) obj).key);
                Integer second = (Integer) this.state.keyToIndex.get(((LazyItemMeasurer) obj2).key);
                return Comparisons.compareValues(first, second);
            }
            default: {
                Integer first = (Integer) this.state.keyToIndex.get(((LazyItemMeasurer) obj2).key);
                Integer second = (Integer) this.state.keyToIndex.get(((LazyItemMeasurer) obj).key);
                return Comparisons.compareValues(first, second);
            }
        }
    }
}
