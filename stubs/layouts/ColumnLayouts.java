// Stands in for: the invented holder name layouts.ColumnLayouts (foundation-layout's ColumnKt); hands on.
package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnLayouts {
    /** columnMeasurePolicy(Arrangement.Top, horizontalAlignment) */
    public static MeasurePolicy columnMeasurePolicy(Alignment.Horizontal horizontalAlignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
    }
}
