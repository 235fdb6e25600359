/*
 * Click action that writes an Integer into a MutableState: mode 0 stores 1, every other mode
 * stores 0, and the call returns Unit.
 */
package app.confirmphoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class SetFlagAction extends Lambda implements Function0 {
    /**
     * Fixed in the constructor. ConfirmContent passes 1, so its button stores 0.
     */
    public final int mode;
    public final MutableState flag;

    public SetFlagAction(MutableState mutableValue, int mode) {
        super(0);
        this.mode = mode;
        this.flag = mutableValue;
    }

    @Override
    public final Object invoke() {
        Unit emptyMarker;
        Integer one = Integer.valueOf((int) 1);
        Integer zero = Integer.valueOf((int) 0);
        MutableState state = this.flag;
        int currentMode = this.mode;
        // Both outer branches run the same inner switch on the same mode, so the outcome depends
        // only on whether mode is 0. Mode 0 gives 1, and mode 1 or 5 gives 0.
        switch (currentMode) {
            case 0:
                switch (currentMode) {
                    case 0:
                        state.setValue(one);
                        break;
                    default:
                        state.setValue(zero);
                        break;
                }
                emptyMarker = Unit.INSTANCE;
                break;
            default:
                switch (currentMode) {
                    case 0:
                        state.setValue(one);
                        break;
                    default:
                        state.setValue(zero);
                        break;
                }
                emptyMarker = Unit.INSTANCE;
                break;
        }
        return emptyMarker;
    }
}
