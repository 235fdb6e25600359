/*
 * Two-variant composable lambda that renders a Wrappers.Surface around a stored Function0. invoke
 * unboxes the changed int and forwards to render. Variant 0 passes ComposableCaches.CACHE_A as the
 * Surface content, and any other variant passes ContentHolder.content. The two variants also take
 * their flag argument from different bits of the stored flags.
 */
package ui.compose;

import content.ContentHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import runtime.Composer;
import runtime.ComposerImpl;

import widgets.Wrappers;

public final class FlaggedContentLambda extends Lambda implements Function2 {
    public final int variant;
    public final Function0 content;
    public final int flags;

    public FlaggedContentLambda(Function0 function0, int i, int variant) {
        super(2);
        this.variant = variant;
        this.content = function0;
        this.flags = i;
    }

    public final void render(Composer composer, int changed) {
        int variant = this.variant;
        int i = this.flags;
        switch (variant) {
            case 0:
                // The skip path needs bit 1 set and bits 0 and 3 clear. For example changed 2 and
                // changed 6 both mask to 2, while changed 3 masks to 3 and renders. Even on a
                // match, rendering is skipped only when the composer reports it is skipping.
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Moves bits 10 to 12 of flags down to bits 1 to 3. For flags 1024, (1024>>9)&14
                // is 2, and that is then OR'd with 805306368.
                Wrappers.Surface(content, null, null, null, ComposableCaches.CACHE_A, composer, ((i >> 9) & 14) | 805306368, 510);
                return;
            default:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Shifts by 6 instead of 9, so bits 7 to 9 are used. For flags 128 the result is
                // 2.
                Wrappers.Surface(content, null, null, null, ContentHolder.content, composer, ((i >> 6) & 14) | 805306368, 510);
                return;
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        // Both branches are identical; the variant split happens inside render.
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
