/*
 * Composable lambda that shows its stored string through TextComposables.Text. Every other Text
 * parameter is left at null, zero or false, and 131070 is passed as the last argument. invoke
 * unboxes the changed int and calls render, which may skip when the composer allows. The two
 * variants differ only in which bits of flags become the Text flag argument.
 */
package ui.compose;

import app.flow.TextComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TextLambda extends Lambda implements Function2 {
    public final int variant;
    public final String text;
    public final int flags;

    public TextLambda(String str, int i, int variant) {
        super(2);
        this.variant = variant;
        this.text = str;
        this.flags = i;
    }

    public final void render(Composer composer, int changed) {
        int variant = this.variant;
        int i = this.flags;
        switch (variant) {
            case 0:
                // The skip path needs bit 1 set and bits 0 and 3 clear. Changed 2 or 6 masks to 2
                // and skips if getSkipping is true; changed 3 masks to 3 and renders.
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Variant 0 passes bits 1 to 3 of flags in place.
                TextComposables.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, i & 14, 0, 131070);
                return;
            default:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Other variants shift right by 3 first, so bits 4 to 6 are used. For flags 16 the
                // result is 2.
                TextComposables.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (i >> 3) & 14, 0, 131070);
                return;
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        switch (variant) {
            case 0:
                render((Composer) composer, ((Number) num).intValue());
                return unit;
            default:
                render((Composer) composer, ((Number) num).intValue());
                return unit;
        }
    }
}
