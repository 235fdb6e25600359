// Stands in for: the shrunk holder t.u_2 (foundation-layout ColumnKt); hands on.
package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class u_2 {
    /** columnMeasurePolicy(Arrangement.Top, horizontalAlignment) */
    public static MeasurePolicy a(Alignment.Horizontal horizontalAlignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
    }
}
