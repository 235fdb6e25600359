// Stands in for: the shrunk holder app.ui3.p_2 (Compose UI text's SaversKt: save() and the savers of the text
// value types); hands on.
package app.ui3;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.unit.TextUnit;
import l0.o_2;

public final class p_2 {
    public static final o_2 a = new o_2(SaversKt.getAnnotatedStringSaver());
    public static final o_2 h = new o_2(SaversKt.getSaver(TextDecoration.Companion));
    public static final o_2 i = new o_2(SaversKt.getSaver(TextGeometricTransform.Companion));
    public static final o_2 k = new o_2(SaversKt.getSaver(FontWeight.Companion));
    public static final o_2 l = new o_2(SaversKt.getSaver(BaselineShift.Companion));
    public static final o_2 m = new o_2(SaversKt.getSaver(TextRange.Companion));
    public static final o_2 n = new o_2(SaversKt.getSaver(Shadow.Companion));
    public static final o_2 o = new o_2(SaversKt.getSaver(Color.Companion));
    public static final o_2 p = new o_2(SaversKt.getSaver(TextUnit.Companion));
    public static final o_2 q = new o_2(SaversKt.getSaver(Offset.Companion));
    public static final o_2 r = new o_2(SaversKt.getSaver(LocaleList.Companion));

    /** save(value, saver, scope) */
    public static Object a(Object value, o_2 saver, SaverScope scope) {
        return SaversKt.save(value, saver, scope);
    }
}
