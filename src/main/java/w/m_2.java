/*
 * A ConstraintLayout content lambda: each call either skips its group or draws MenuHeaderContent
 * with the stored scope, callback, title and subtitle. The constructor takes the subtitle before
 * the title, the reverse of the order in the draw call.
 */
package w;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import app.menu.MenuHeaderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Content of the side menu's header ConstraintLayout: the header title with the subtitle below it. */
public final class m_2 extends Lambda implements Function2 {
    public final ConstraintLayoutScope scope;
    public final Function0 onHelpersChanged;
    public final String headerSubtitle;
    public final int changed;
    public final String headerTitle;

    public m_2(ConstraintLayoutScope scope, Function0 onHelpersChanged, String headerSubtitle, int changed, String headerTitle) {
        super(2);
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.headerSubtitle = headerSubtitle;
        this.changed = changed;
        this.headerTitle = headerTitle;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The group is skipped only when changed & 11 is exactly 2 and the composer is skipping.
        // For example, 2 can skip, while 3 gives 3 and 10 gives 10, so both always draw.
        if ((((Number) changed).intValue() & 11) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Title is passed before subtitle here, the reverse of the constructor's order, so
            // swapping the constructor arguments swaps the two lines.
            MenuHeaderKt.MenuHeaderContent(this.scope, this.onHelpersChanged, this.headerTitle, this.headerSubtitle, c, 0);
        }
        return Unit.INSTANCE;
    }
}
