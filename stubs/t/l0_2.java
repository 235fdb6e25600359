// Stands in for: the shrunk holder t.l0_2 (foundation-layout RowKt); hands on.
package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class l0_2 {
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 0);
    }
}
