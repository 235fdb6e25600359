// Stands in for: the invented holder name units.TextUnits (Compose's Int.sp and Double.sp); hands on.
package units;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {
    public static long spFromInt(int value) { return TextUnitKt.getSp(value); }
    public static long spFromDouble(double value) { return TextUnitKt.getSp(value); }
}
