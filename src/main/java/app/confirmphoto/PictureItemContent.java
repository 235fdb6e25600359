package app.confirmphoto;

import com.google.android.gms.internal.measurement.j3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import layout.ScaleMode;
import modifiers.EmptyModifier;
import painting.ImagePainter;
import resources.ResourceStrings;
import runtime.ComposerHandle;
import runtime.ComposerState;
import runtime.LocalKey;
import sizing.SizeModifiers;
import text.TextComponents;
import textstyle.TextAppearance;
import theme.AppColors;
import theme.ThemeColors;
import theme.ThemeLocals;
import units.TextUnits;
import widgets.ComposeWidgets;
import defaults.Defaults;

/**
 * Composable body showing an image resource at full width with a localized label beneath it.
 */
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
        ComposerHandle composer = (ComposerHandle) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerState composerState;
        // Skips recomposition only when the changed bits say nothing relevant changed and the
        // composer allows skipping.
        if ((intValue & 11) == 2 && (composerState = (ComposerState) composer).isSkipping()) {
            composerState.skipToGroupEnd();
        } else {
            ImagePainter painter = ComposeWidgets.painterFor(this.imageResId, composer);
            ScaleMode scale = Defaults.contentScale;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Image stretches to the full available width using the default content scale and has
            // no content description.
            ComposeWidgets.image(painter, null, SizeModifiers.fillWidth(modifier, 1.0f), null, scale, 0.0f, null, composer, 25016, 104);
            String label = ResourceStrings.stringFor(this.labelResId, composer);
            long fontSize = TextUnits.spFromInt(14);
            long lineHeight = TextUnits.spFromDouble(24.2d);
            LocalKey localStyle = TextComponents.localStyle;
            ComposerState composerImpl = (ComposerState) composer;
            // Merges the local text style with a 0.36sp letter spacing; the other fields of the
            // override stay at their defaults.
            TextAppearance style = ((TextAppearance) composerImpl.consume(localStyle)).merge(new TextAppearance(0L, 0L, null, null, null, TextUnits.spFromDouble(0.36d), null, null, 0L, 4194175));
            long color = ((AppColors) (ThemeColors) composerImpl.consume(ThemeLocals.localColors)).textColor;
            // Label is 14sp on a 24.2sp line height, padded 16 left, 16.5 top and 16 right, with
            // no bottom padding.
            TextComponents.text(label, j3_2.q1(modifier, 16.0f, 16.5f, 16.0f, 0.0f, 8), color, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, style, composer, 3072, 6, 64496);
        }
        return Unit.INSTANCE;
    }
}
