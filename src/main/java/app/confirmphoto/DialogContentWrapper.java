/*
 * Lambda that calls ComposeWidgets.indexedContent again with its stored index, modifier and flag
 * masks, ignoring the int it is called with.
 */
package app.confirmphoto;

import kotlin.Unit;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import widgets.ComposeWidgets;

public final class DialogContentWrapper extends Lambda implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final int changedBits;
    public final int defaultBits;

    public DialogContentWrapper(int index, int changed, int defaults, Modifier modifier) {
        super(2);
        this.index = index;
        this.modifier = modifier;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Sets the lowest bit of the stored changed mask and passes it through updateChangedFlags;
        // defaultBits goes through unchanged.
        ComposeWidgets.indexedContent(this.index, this.modifier, (Composer) obj, ChangedFlags.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
