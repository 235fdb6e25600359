/*
 * Kotlin one-argument function used as a semantics block: it attaches the stored
 * DesignInfoProvider to the semantics receiver through ToolingUtilsKt.setDesignInfoProvider and
 * returns Unit. Both invoke and applySemantics read the variant chosen at construction, but every
 * path makes the same null check and the same call.
 */
package app.menu;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.constraintlayout.compose.DesignInfoProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SemanticsModifierLambda extends Lambda implements Function1 {
    public final int variant;
    public final DesignInfoProvider tag;

    public SemanticsModifierLambda(DesignInfoProvider tag, int variant) {
        super(1);
        this.variant = variant;
        this.tag = tag;
    }

    /**
     * Both branches reject a null receiver before setting the provider, so a null argument throws
     * before anything is attached.
     */
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        if (this.variant != 0) {
            Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
            ToolingUtilsKt.setDesignInfoProvider(semanticsPropertyReceiver, this.tag);
        } else {
            Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
            ToolingUtilsKt.setDesignInfoProvider(semanticsPropertyReceiver, this.tag);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Every variant value, whether 0, 1 or anything else, reaches applySemantics.
        switch (this.variant) {
            case 0:
            case 1: {
                applySemantics((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            }
            default: {
                applySemantics((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            }
        }
    }
}
