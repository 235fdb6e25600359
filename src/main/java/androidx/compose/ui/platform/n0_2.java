/*
 * A one-argument function object that writes whatever value it receives into its MutableState and
 * returns Unit, so a Compose callback can update that state directly.
 */
package androidx.compose.ui.platform;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The app's lambda that R8 merged under this name (kind 2, the only one the app constructs): the tutorial dialog's
 * "don't show again" checkbox writes its new value into the state (app.confirmphoto.ConfirmPhotoContent).
 */
public final class n0_2 extends Lambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public n0_2(MutableState state, int kind) {
        // The Lambda arity must be 1 to match the Function1 interface this class implements.
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
