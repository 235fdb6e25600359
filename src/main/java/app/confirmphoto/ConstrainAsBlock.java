/*
 * Compose ConstraintLayout constraint block that centres the constrained element on its parent
 * both across and down, with a bias of 0.5 on each axis.
 */
package app.confirmphoto;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstrainAsBlock extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda keeps no state between calls.
     */
    public static final ConstrainAsBlock INSTANCE = new ConstrainAsBlock();

    public ConstrainAsBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        // Kotlin runtime null check: a null scope throws before any constraint is set.
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ConstrainedLayoutReference parent = constrainScope.getParent();
        constrainScope.centerHorizontallyTo(parent, 0.5F);
        constrainScope.centerVerticallyTo(parent, 0.5F);
        return Unit.INSTANCE;
    }
}
