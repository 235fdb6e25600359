/*
 * A Compose content lambda that takes the inset padding, the composer and change flags. It fills
 * in the padding's change bits and skips the whole group when the masked flags allow it and the
 * composer is skipping. Otherwise it calls the stored content first and then e_2.b with the stored
 * state and onCancel, so the second call is drawn after the content. Only variant 0 does anything;
 * any other variant just returns Unit.
 */
package ui.compose;

import app.ui.common.BaseUiState;

import checks.ArgChecker;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import layout.PaddingValues;

import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Variant 0 of AnimatedVisibilityLambda, moved out of it so that its variant 1 (the local tab's album list) compiles:
 * the content slot of a base screen's Scaffold (the content at the inset padding, then an error layer over it,
 * com.bumptech.glide.e_2.b, from the screen's BaseUiState). That base screen (e_2.g, whose restart lambda is
 * HeaderFooterLambdaInternals) and its error layer are defined nowhere and nothing calls them; this file is not
 * compiled (README, "Left out").
 */
final class AnimatedVisibilityLambdaInternals extends Lambda implements Function3 {
    public final int variant;
    public final Object content;
    public final int flags;
    public final Object state;
    public final Function1 body;

    AnimatedVisibilityLambdaInternals(Function3 content, int flags, BaseUiState baseUiState, Function1 onCancel) {
        // super(3) gives the Lambda arity 3, matching invoke's padding, composer and flags
        // arguments.
        super(3);
        // The only constructor fixes variant at 0, so invoke always takes case 0.
        this.variant = 0;
        this.content = content;
        this.flags = flags;
        this.state = baseUiState;
        this.body = onCancel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Object state = this.state;
        Object content = this.content;
        switch (variant) {
            case 0: {
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ArgChecker.checkNotNullParameter(paddingValues, "insetPadding");
                // As in other lambdas, a missing change state for the padding is filled in: 4 when
                // it changed, 2 when not.
                if ((intValue & 14) == 0) {
                    intValue |= !((ComposerImpl) composer).changed(paddingValues) ? 2 : 4;
                }
                // The group is skipped only if the masked flags equal exactly 18 and the composer
                // is skipping. For example, an unchanged padding (2) plus 16 from the caller gives
                // 18, which can skip, while a changed padding (4) plus 16 gives 20, which masks to
                // 16 and always recomposes.
                if ((intValue & 91) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Function3 function3 = (Function3) content;
                // For example, with intValue 18 and flags 1048576, the content receives (18 & 14)
                // | ((1048576 >> 15) & 112) = 2 | 32 = 34.
                int flags = this.flags;
                // The content receives the padding's change bits and bits moved from flags, so it
                // can skip on its own.
                function3.invoke(paddingValues, composer, (intValue & 14) | ((flags >> 15) & 112));
                // e_2.b receives flags masked by 112 and or-ed with 8. For example, flags 48 gives
                // 56, and flags 1048576 gives 8.
                com.bumptech.glide.e_2.b((BaseUiState) state, body, null, composer, (flags & 112) | 8, 4);
                return unit;
            }
            default:
                return unit;
        }
    }
}
