package app.confirmphoto;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ka.ArgChecker;
import kotlin.Unit;

/**
 * Constraint block that centres the target in the parent, horizontally then vertically. A single shared instance is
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
        ConstrainedLayoutReference parent = scope.getParent();
        scope.centerHorizontallyTo(parent, 0.5F);
        scope.centerVerticallyTo(parent, 0.5F);
        return Unit.INSTANCE;
    }
}
