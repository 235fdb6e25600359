// Stands in for: the invented holder name lambdas.GridStates (foundation's rememberLazyGridState); hands on.
package lambdas;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;

public final class GridStates {
    /** rememberLazyGridState(firstVisibleItemIndex); defaults bit 1 leaves the scroll offset at 0. */
    public static LazyGridState rememberGridState(int firstVisibleItemIndex, Composer composer, int defaults) {
        return LazyGridStateKt.rememberLazyGridState(firstVisibleItemIndex, 0, composer, 0, defaults);
    }
}
