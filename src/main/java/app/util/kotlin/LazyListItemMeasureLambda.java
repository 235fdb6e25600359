/*
 * Captures every argument of a list composable call so that it can be replayed against a new
 * Composer. invoke casts its first argument to Composer and unboxes and discards the second. It
 * then forwards the captured modifier, state, slots, padding, direction and orientation flags,
 * fling handler, scroll flag, arrangements and content lambda to a static list function, adding
 * the composer and the adjusted flag words. It returns Unit.INSTANCE, and because every field is
 * final, each call replays identical arguments.
 */
package app.util.kotlin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import gestures.FlingHandler;
import kotlin.jvm.internal.Lambda;
import layout.ContentPadding;
import layout.HorizontalArrangement;
import layout.VerticalArrangement;
import runtime.RuntimeHelpers;
import state.Composer;
import ui.UiModifier;

public final class LazyListItemMeasureLambda extends Lambda implements Function2 {

    public final UiModifier modifier;
    public final GooglePhotoTabFragment gridState;
    public final Function2 slots;
    public final ContentPadding contentPadding;
    public final boolean reverseLayout;
    public final boolean isVertical;
    public final FlingHandler flingBehavior;
    public final boolean userScrollEnabled;
    public final VerticalArrangement verticalArrangement;
    public final HorizontalArrangement horizontalArrangement;
    public final Function1 content;
    /**
     * The low flag word; invoke sets bit 0 before passing it through
     * RuntimeHelpers.updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * The high flag word; it goes through RuntimeHelpers.updateChangedFlags without the bit 0
     * change.
     */
    public final int changedFlagsHigh;
    /**
     * Forwarded as it is.
     */
    public final int defaultFlags;

    public LazyListItemMeasureLambda(UiModifier modifier, GooglePhotoTabFragment gridState, Function2 slots, ContentPadding contentPadding, boolean reverseLayout, boolean isVertical, FlingHandler flingBehavior, boolean userScrollEnabled, VerticalArrangement verticalArrangement, HorizontalArrangement horizontalArrangement, Function1 content, int changedFlags, int changedFlagsHigh, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.gridState = gridState;
        this.slots = slots;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.isVertical = isVertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, a changedFlags of 4 and a changedFlagsHigh of 4 reach updateChangedFlags as
        // 5 and 4.
        com.bumptech.glide.e_2.e(this.modifier, this.gridState, this.slots, this.contentPadding, this.reverseLayout, this.isVertical, this.flingBehavior, this.userScrollEnabled, this.verticalArrangement, this.horizontalArrangement, this.content, composer, RuntimeHelpers.updateChangedFlags(this.changedFlags | 1), RuntimeHelpers.updateChangedFlags(this.changedFlagsHigh), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
