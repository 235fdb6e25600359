/*
 * Wraps a row's onClick as a no-argument function object, so invoking it runs onClick once and
 * returns Unit, as Function0 requires.
 */
package q;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The clickable onClick of a side-menu row (kinds 7..10: entry, link, my page, related app): runs the row's onClick. */
public final class y_2 extends Lambda implements Function0 {
    public final Function0 onClick;
    public final int kind;

    public y_2(Function0 onClick, int kind) {
        // super(0) gives the Lambda an arity of zero, matching invoke().
        super(0);
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
