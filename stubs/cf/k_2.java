// Stands in for: the shrunk merged holder cf.k_2. Only the Compose member is here: the app palette's
// LocalAppColors.current.
package cf;

import androidx.compose.runtime.Composer;
import theme.AppColorsKt;

public final class k_2 {
    public static Object H(Composer composer) {
        return composer.consume(AppColorsKt.LocalAppColors);
    }
}
