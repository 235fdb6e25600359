/*
 * Captures every argument of a grid composable call so that the call can be repeated with a new
 * Composer. invoke takes the composer and a numeric second argument. It then passes the captured
 * columns, modifier, state, padding, direction flag, arrangements, fling handler, scroll flag and
 * content lambda to a static grid function, together with the composer and the adjusted flag
 * words. All fields are final, so every call replays the same captured arguments.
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

public final class LazyGridItemMeasureLambda extends Lambda implements Function2 {

    public final LazyGridCells columns;

    public final UiModifier modifier;

    public final GooglePhotoTabFragment gridState;

    public final ContentPadding contentPadding;

    public final boolean reverseLayout;
    public final VerticalArrangement verticalArrangement;
    public final HorizontalArrangement horizontalArrangement;

    public final FlingHandler flingBehavior;

    public final boolean userScrollEnabled;

    public final Function1 content;

    /**
     * A flag word whose lowest bit invoke forces on before each replay.
     */
    public final int changedFlags;

    /**
     * Passed to the replayed call unchanged.
     */
    public final int defaultFlags;

    public LazyGridItemMeasureLambda(LazyGridCells columns, UiModifier modifier, GooglePhotoTabFragment gridState, ContentPadding contentPadding, boolean reverseLayout, VerticalArrangement verticalArrangement, HorizontalArrangement horizontalArrangement, FlingHandler flingBehavior, boolean userScrollEnabled, Function1 content, int changedFlags, int defaultFlags) {
        super(2);
        this.columns = columns;
        this.modifier = modifier;
        this.gridState = gridState;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changedFlags | 1 is run through RuntimeHelpers.updateChangedFlags, so a changedFlags of
        // 6 enters that call as 7.
        com.bumptech.glide.c_2.b(this.columns, this.modifier, this.gridState, this.contentPadding, this.reverseLayout, this.verticalArrangement, this.horizontalArrangement, this.flingBehavior, this.userScrollEnabled, this.content, composer, RuntimeHelpers.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
