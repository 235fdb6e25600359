package navigation;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layout.ConstraintLinks;

/**
 * Constraint block of the divider between two side-by-side references (app.confirmphoto.ConfirmContent, kind 6): the
 * parent's height, from the end of the first reference to the start of the second.
 */
public final class ConstrainBetweenLambda extends Lambda implements Function1 {
    public final int kind;
    public final ConstrainedLayoutReference first;
    public final ConstrainedLayoutReference second;

    public ConstrainBetweenLambda(int kind, ConstrainedLayoutReference first, ConstrainedLayoutReference second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ConstrainedLayoutReference parent = constrainScope.getParent();
        ConstraintLinks.linkHorizontal(constrainScope.getTop(), parent.getTop());
        ConstraintLinks.linkHorizontal(constrainScope.getBottom(), parent.getBottom());
        ConstraintLinks.linkVertical(constrainScope.getStart(), this.first.getEnd());
        ConstraintLinks.linkVertical(constrainScope.getEnd(), this.second.getStart());
        return Unit.INSTANCE;
    }
}
