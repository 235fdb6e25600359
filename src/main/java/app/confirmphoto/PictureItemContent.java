/*
 * Compose content showing a drawable image above a text label, both given as resource ids. The
 * image takes the full width and is scaled to fit. The label uses the app text color, a 14sp size,
 * a 24.2sp line height and 0.36 letter spacing merged onto the local text style.
 */
package app.confirmphoto;

import com.google.android.gms.internal.measurement.j3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import sizing.SizeModifiers;
import text.TextComponents;
import androidx.compose.ui.text.TextStyle;
import composebridge.TextValues;
import theme.AppColors;
import theme.AppColorsKt;
import androidx.compose.ui.unit.TextUnitKt;
import widgets.ComposeWidgets;

public final class PictureItemContent extends Lambda implements Function2 {
    public final int imageResId;
    public final int labelResId;

    public PictureItemContent(int imageResId, int labelResId) {
        super(2);
        this.imageResId = imageResId;
        this.labelResId = labelResId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl composerState;
        // The body is skipped only when the changed bits masked with 11 equal 2 and the composer
        // allows skipping.
        if ((intValue & 11) == 2 && (composerState = (ComposerImpl) composer).getSkipping()) {
            composerState.skipToGroupEnd();
        } else {
            Painter painter = ComposeWidgets.painterFor(this.imageResId, composer);
            ContentScale scale = ContentScale.Companion.getFit();
            Modifier.Companion modifier = Modifier.Companion;
            // The content description is null, so the image carries no accessibility label.
            ComposeWidgets.image(painter, null, SizeModifiers.fillWidth(modifier, 1.0f), null, scale, 0.0f, null, composer, 25016, 104);
            String label = StringResources_androidKt.stringResource(this.labelResId, composer, 0);
            long fontSize = TextUnitKt.getSp(14);
            long lineHeight = TextUnitKt.getSp(24.2d);
            ProvidableCompositionLocal localStyle = TextComponents.localStyle;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Merging onto the consumed local style keeps its other attributes and overrides only
            // the letter spacing.
            TextStyle style = ((TextStyle) composerImpl.consume(localStyle)).merge(TextValues.letterSpacingStyle(0.36d));
            long color = ((AppColors) composerImpl.consume(AppColorsKt.LocalAppColors)).textColor;
            // Explicit color, fontSize and lineHeight arguments are passed alongside the merged
            // style.
            TextComponents.text(label, j3_2.q1(modifier, 16.0f, 16.5f, 16.0f, 0.0f, 8), color, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, style, composer, 3072, 6, 64496);
        }
        return Unit.INSTANCE;
    }
}
