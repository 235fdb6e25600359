package app.confirmphoto;

import d2.ConstrainScope;
import d2.ConstrainedLayoutReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ka.ArgChecker;
import kotlin.Unit;

/**
 * Constraint block that pins the target's start and top to the parent. A single shared instance is
 * used because it holds no state.
 */
public final class ButtonConstraints extends Lambda implements Function1 {
    public static final ButtonConstraints instance = new ButtonConstraints();

    public ButtonConstraints() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ConstrainScope scope = (ConstrainScope)object;
        ArgChecker.checkNotNullParameter(scope, "$this$constrainAs");
        ConstrainedLayoutReference parent = scope.parent;
        ConstrainScope.linkToStart(scope, parent);
        ConstrainScope.linkToTop(scope, parent);
        return Unit.INSTANCE;
    }
}
