/*
 * A zero-argument Kotlin lambda that, when invoked, sets shown to false and then passes
 * notShowAgain's current value to onSelect.
 */
package callbacks;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click of the tutorial dialog's "close" button (app.confirmphoto.ConfirmContent, kind 10): hides the dialog and hands
 * the "don't show again" choice to onSelect.
 */
public final class SelectCallbackLambda extends Lambda implements Function0 {
    public final Function1 onSelect;
    public final MutableState shown;
    public final MutableState notShowAgain;
    public final int kind;

    public SelectCallbackLambda(Function1 onSelect, MutableState shown, MutableState notShowAgain, int kind) {
        super(0);
        this.onSelect = onSelect;
        this.shown = shown;
        this.notShowAgain = notShowAgain;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The dialog is hidden first, so onSelect runs after shown is already false.
        this.shown.setValue(Boolean.FALSE);
        this.onSelect.invoke(this.notShowAgain.getValue());
        // Returns Unit.INSTANCE as the Function0 result that Kotlin callers expect.
        return Unit.INSTANCE;
    }
}
