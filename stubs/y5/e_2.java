// Stands in for: the shrunk holder y5.e_2 (Glide's Compose integration, com.github.bumptech.glide:compose); hands on.
package y5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import com.bumptech.glide.integration.compose.GlideImageKt;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    /** GlideImage(model, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, requestBuilderTransform) */
    public static void a(Object model, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Function1 requestBuilderTransform,
            Composer composer, int changed, int defaults) {
        GlideImageKt.GlideImage(model, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                requestBuilderTransform, composer, changed, defaults);
    }
}
