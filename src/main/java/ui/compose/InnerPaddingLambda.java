/*
 * Three-argument composable lambda with two variants, chosen by the constructor's second int.
 * Variant 0 takes a BoxScope and renders Wrappers.Scaffold using the stored content cast to
 * BoxScope and ComposableCacheKeys.CACHE_C. Any other variant takes PaddingValues. It passes them
 * with Modifiers.Default to j3_2.n1, then gives that modifier and the stored content, cast to
 * Function0, to ArgChecker.Scaffold.
 */
package ui.compose;

import app.flow.BoxScope;

import checks.ArgChecker;

import com.google.android.gms.internal.measurement.j3_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import layout.PaddingValues;

import modifiers.Modifier;
import modifiers.Modifiers;

import runtime.Composer;
import runtime.ComposerImpl;

import widgets.Wrappers;

public final class InnerPaddingLambda extends Lambda implements Function3 {
    public final int variant;
    public final Object content;
    public final int flags;

    /**
     * The constructor's argument order differs from the field order: the first int becomes flags
     * and the second selects the variant.
     */
    public InnerPaddingLambda(int i, int i2, Object obj) {
        super(3);
        this.variant = i2;
        this.content = obj;
        this.flags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        int i = this.flags;
        Object obj4 = this.content;
        switch (variant) {
            case 0: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ArgChecker.checkNotNullParameter(boxScope, "it");
                // The skip test needs bit 4 set and bits 0 and 6 clear. So 16 matches, while 17
                // and 80 do not.
                if ((intValue & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Bits 16 to 18 of flags move down to bits 1 to 3 and are OR'd with 384.
                Wrappers.Scaffold((BoxScope) obj4, null, ComposableCacheKeys.CACHE_C, composer, ((i >> 15) & 14) | 384, 2);
                return unit;
            }
            default: {
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ArgChecker.checkNotNullParameter(paddingValues, "innerPadding");
                // If bits 1 to 3 of intValue are all zero, the code adds 4 when the composer
                // reports that paddingValues changed, else 2. The result masked with 91 must equal
                // 18 for the skip path. For example, intValue 16 with unchanged padding gives 18
                // and may skip. With changed padding it gives 20, and 20&91 is 16, so it renders.
                if ((((intValue & 14) == 0 ? intValue | (((ComposerImpl) composer).changed(paddingValues) ? 4 : 2) : intValue) & 91) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier paddedModifier = j3_2.n1(Modifiers.Default, paddingValues);
                // i & 14 forwards only bits 1 to 3 of the stored flags.
                ArgChecker.Scaffold((Function0) obj4, paddedModifier, null, null, composer, i & 14, 12);
                return unit;
            }
        }
    }
}
