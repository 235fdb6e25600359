/*
 * A zero-argument function object for menu clicks. invoke maps kind to a link ordinal, sends a
 * LinkAction of that ordinal plus one to onMenuEvent, and returns Unit so it fits Function0.
 */
package i1;

import app.album.model.LinkAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handlers of the side menu's entries; kind selects the entry. A click sends the entry's LinkAction to
 * onMenuEvent. The link value is the menu link's ordinal + 1 (its unboxed form, where 0 stands for null), in
 * the order SelectPaperSizeEventHandler handles them.
 */
public final class z0_2 extends Lambda implements Function0 {
    public final int kind;
    public final Function1 onMenuEvent;

    public z0_2(int kind, Function1 onMenuEvent) {
        // The 0 given to Lambda is the function's arity.
        super(0);
        this.kind = kind;
        this.onMenuEvent = onMenuEvent;
    }

    @Override
    public Object invoke() {
        int ordinal;
        switch (this.kind) {
            case 10: ordinal = 0; break;   // home
            case 11: ordinal = 1; break;   // my page
            case 13: ordinal = 2; break;   // login
            case 12: ordinal = 3; break;   // logout
            case 14: ordinal = 4; break;   // notices
            case 15: ordinal = 5; break;   // about the product
            case 16: ordinal = 6; break;   // about delivery
            // Kinds outside 10 to 16 are offset by 6: kind 1 gives ordinal 7 and LinkAction(8),
            // and kind 9 gives ordinal 15 and LinkAction(16).
            default: ordinal = this.kind + 6; break;   // 1..9: how to order .. licenses
        }
        // Adding one keeps every sent value at 1 or above: kind 10 sends LinkAction(1), and kind
        // 12 sends LinkAction(4).
        this.onMenuEvent.invoke(new LinkAction(ordinal + 1));
        return Unit.INSTANCE;
    }
}
