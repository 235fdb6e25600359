/*
 * One Function1 whose work depends on kind. invoke switches on kind, casts p1 and the three
 * untyped slots to what that kind needs, and returns that kind's result, which is Unit for most
 * kinds. Kinds 1 and 2 both go through createDisposableEffect, which switches on kind again. A
 * slot holding the wrong type fails with ClassCastException at its cast, so whoever builds an
 * instance must match the slot order to the kind.
 */
package app.fenralia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import a3.ViewCompat;
import android.os.Bundle;
import android.view.View;
import androidx.compose.ui.platform.AndroidComposeView;
import app.flow.z0_2;
import d0.DisposableEffectResult;
import d0.DisposableEffectScope;
import d0.MutableState;
import d0.State;
import i1.LayoutNode;
import i1.Owner;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import p.p1_2;
import app.core.q0_2;
import r.a1_2;
import kotlinx.coroutines.Job;
import app.util.kotlin.y0_2;
import w3.u0_2;

/**
 * Kinds 0 to 8 of MultiActionLambda, moved out of it: R8 merged these lambdas of Compose foundation and ui
 * (graphics-layer scale and alpha, the clickable press and lazy-pinnable disposable effects, scrolling, drawer
 * semantics, AndroidComposeView's addAndroidView, navigation) into one class with the viewer's kind 9. The build
 * takes them from the libraries; this file is not compiled (README, "Left out").
 */
final class MultiActionLambdaInternals extends Lambda implements Function1 {
    // The same slots as MultiActionLambda, read by kind.
    public final int kind;
    /**
     * For example, kind 0 expects the alpha, scale and transform-origin states in that order. Kind
     * 4 expects the item provider, then a coroutine scope, then the object handed on to the
     * scroll.
     */
    public final Object arg1, arg2, arg3;

    /**
     * super(1) gives the lambda an arity of one, matching the single argument invoke takes.
     */
    MultiActionLambdaInternals(int kind, Object arg1, Object arg2, Object arg3) {
        super(1);
        this.kind = kind; this.arg1 = arg1; this.arg2 = arg2; this.arg3 = arg3;
    }

    /**
     * Shared by kinds 1 and 2 of invoke; kind 1 takes the first branch and every other kind the
     * second.
     */
    public final DisposableEffectResult createDisposableEffect(DisposableEffectScope $this$DisposableEffect) {
        switch (this.kind) {
            case 1:
                {
                    ka.a_2.p($this$DisposableEffect, "$this$DisposableEffect");
                    // Kind 1 passes its three slots unchanged, followed by 0, to the effect
                    // object, so the pressed state, the interaction map and the interaction source
                    // must sit in arg1, arg2 and arg3.
                    MutableState pressedState = (MutableState) this.arg1;
                    Map interactions = (Map) this.arg2;
                    s.m_2 interactionSource = (s.m_2) this.arg3;
                    return new q.n_2(pressedState, interactions, interactionSource, 0);
                }
            default:
                {
                    ka.a_2.p($this$DisposableEffect, "$this$DisposableEffect");
                    // The stored value is only refreshed when the state in arg2 passes the check;
                    // the effect object below is returned either way, so disposal still runs.
                    if (q0_2.e((MutableState) this.arg2)) {
                        MutableState targetState = (MutableState) this.arg3;
                        w.o_2 value = (w.o_2) this.arg1;
                        // b() is called on the value before the state takes it, so a non-null
                        // value is never stored here without that call.
                        if (value != null) {
                            value.b();
                        } else {
                            // Reassigning null here keeps the value written to the state null when
                            // arg1 is absent.
                            value = null;
                        }
                        targetState.setValue(value);
                    }
                    // arg3 is cast again here because the earlier local is scoped to the if block;
                    // both name the same state object.
                    MutableState targetState = (MutableState) this.arg3;
                    return new p1_2(1, targetState);
                }
        }
    }

    /**
     * Each case returns on its own. success holds Unit, and view and v5 are scratch locals that
     * only kinds 7 and 8 fill.
     */
    public final Object invoke(Object p1) {
        Unit success = Unit.INSTANCE;
        AndroidComposeView view = null;
        Object v5 = null;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 copies the current value of each state into the layer on every call,
                    // so the layer follows the states without holding them.
                    t0.a0_2 graphicsLayer = (t0.a0_2) p1;
                    ka.a_2.p(graphicsLayer, "$this$graphicsLayer");
                    State alpha = (State) this.arg1;
                    // Alpha goes to f, and the single scale value goes to both d and e, so the
                    // layer scales uniformly on both axes.
                    graphicsLayer.f = ((Number) alpha.getValue()).floatValue();
                    State scale = (State) this.arg2;
                    graphicsLayer.d = ((Number) scale.getValue()).floatValue();
                    graphicsLayer.e = ((Number) scale.getValue()).floatValue();
                    State transformOrigin = (State) this.arg3;
                    graphicsLayer.p = ((t0.i0_2) transformOrigin.getValue()).a;
                    return success;
                }
            case 1:
                // Kinds 1 and 2 make the same call here; createDisposableEffect tells them apart
                // by kind, so any kind other than 1 routed there takes its default branch.
                return createDisposableEffect((DisposableEffectScope) p1);
            case 2:
                return createDisposableEffect((DisposableEffectScope) p1);
            case 3:
                {
                    float flToConsume = ((Number) p1).floatValue();
                    // Sign flips with the flag on arg1, so consumed is compared in the caller's
                    // direction, e.g. flag false, 10 requested, scroll gets -10 and a result of
                    // -10 maps back to 10.
                    float airWindow = ((r.e_2) this.arg1).g ? 1.0F : -1.0F;
                    // With the flag true the sign is 1 and values pass unchanged. For example, 10
                    // requested and 7 consumed gives consumed 7, and since 7 is less than 10 the
                    // cancellation below runs.
                    float toConsumeWithSign = airWindow * flToConsume;
                    float consumed = ((a1_2) this.arg2).a(toConsumeWithSign) * airWindow;
                    // Anything short of full consumption cancels the job in arg3, ending the
                    // animation rather than letting it push against an edge.
                    if (Math.abs(consumed) < Math.abs(flToConsume)) {
                        Job job = (Job) this.arg3;
                        CancellationException cancellation = new CancellationException(
                                "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                        + flToConsume + ")");
                        // initCause(null) fixes the cause as null; Throwable allows initCause only
                        // once, so a later call on this exception throws IllegalStateException.
                        cancellation.initCause(null);
                        job.cancel(cancellation);
                    }
                    // Unit is returned whether or not the job was cancelled, so the caller cannot
                    // tell the two apart from the result.
                    return success;
                }
            case 4:
                {
                    int index = ((Number) p1).intValue();
                    w.j_2 itemsProvider = (w.j_2) this.arg1;
                    // Valid indices are 0 to count minus 1; with 5 items, index 5 or -1 fails
                    // before any coroutine is launched.
                    int count = index < 0 || index >= itemsProvider.a() ? 0 : 1;
                    // count here is a flag rather than a number of items: it is 1 when the index
                    // is in range and 0 when it is not.
                    if (count == 0) {
                        // The message names the bad index and the provider's count, which is read
                        // a second time for it.
                        String message = a4.d_2.o("Can't scroll to index ", index, ", it is out of bounds [0, ")
                                .append(itemsProvider.a()).append(')').toString();
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The scroll runs in a coroutine launched on the scope in arg2; TRUE is
                    // returned at once, not after scrolling finishes.
                    ka.a_2.S((kotlinx.coroutines.CoroutineScope) this.arg2, null, 0, new w.x_2((y0_2) this.arg3, index, null), 3);
                    // TRUE is the only result this kind gives; out-of-range input throws instead
                    // of returning FALSE.
                    return Boolean.TRUE;
                }
            case 5:
                {
                    k1.s_2 semantics = (k1.s_2) p1;
                    ka.a_2.p(semantics, "$this$semantics");
                    String description = (String) this.arg1;
                    kotlin.reflect.KProperty[] properties = k1.q_2.a;
                    ka.a_2.p(description, "<set-?>");
                    // The description string is set as a semantics property for accessibility.
                    k1.o_2.d.a(semantics, k1.q_2.a[2], description);
                    // The drawer state in arg2 and the coroutine scope in arg3 are both handed to
                    // the dismiss action built below.
                    z0_2 drawerState = (z0_2) this.arg2;
                    // A dismiss action is exposed only while the drawer state reports Open, so a
                    // closed drawer offers nothing to dismiss.
                    if ((b0.a1_2) drawerState.a.d() == b0.a1_2.Open) {
                        q.r_2 dismissAction = new q.r_2(4, drawerState, (kotlinx.coroutines.CoroutineScope) this.arg3);
                        k1.r_2 actionKey = k1.g_2.n;
                        k1.a_2 accessibilityAction = new k1.a_2(null, dismissAction);
                        ((k1.h_2) semantics).k(actionKey, accessibilityAction);
                    }
                    // Unit is returned in both branches, and the description is set even for a
                    // closed drawer.
                    return success;
                }
            case 7:
                {
                    // Kind 7 receives the owner the holder is attached to. arg1 is the view
                    // holder, arg2 its layout node and arg3 a reference to the view it wraps.
                    Owner owner = (Owner) p1;
                    ka.a_2.p(owner, "owner");
                    // Only an AndroidComposeView owner can host the Android view; for any other
                    // owner the handler registration is skipped but the wrapped view is still set
                    // below.
                    if (owner instanceof AndroidComposeView) {
                        view = (AndroidComposeView) owner;
                        v5 = view;
                    }
                    // v5 is non-null exactly when view was set above, so view can be used in this
                    // block without its own check.
                    if (v5 != null) {
                        a2.f_2 holder = (a2.f_2) this.arg1;
                        LayoutNode layoutNode = (LayoutNode) this.arg2;
                        ka.a_2.p(holder, "view");
                        ka.a_2.p(layoutNode, "layoutNode");
                        // The holder is recorded in both directions, holder to node and node to
                        // holder, and added as a child, so either side can be looked up later.
                        view.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().put(holder, layoutNode);
                        view.getAndroidViewsHandler$ui_release().addView(holder);
                        view.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(layoutNode, holder);
                        // The holder gets an accessibility delegate tied to the layout node and
                        // owner view.
                        a3.l0_2.s(holder, 1);
                        ViewCompat.m(holder, new androidx.compose.ui.platform.s_2(layoutNode, view, view));
                    }
                    // The reference in arg3 is read at call time, so whatever view it holds by
                    // then is the one set; a null element skips setView.
                    Object wrappedView = ((kotlin.jvm.internal.Ref.ObjectRef) this.arg3).element;
                    if (wrappedView != null) {
                        ((a2.f_2) this.arg1).setView$ui_release((View) wrappedView);
                    }
                    return success;
                }
            case 8:
                {
                    // Kind 8 turns one back-stack entry into the entry to keep for it: the same
                    // entry, a new one, or null.
                    w3.o_2 backStackEntry = (w3.o_2) p1;
                    ka.a_2.p(backStackEntry, "backStackEntry");
                    w3.b0_2 destination = backStackEntry.e;
                    // A destination of another type is treated as absent, and the result is then
                    // null.
                    if (!(destination instanceof w3.b0_2)) {
                        destination = null;
                    }
                    // v5 is still null at this point, so both a missing destination and a null
                    // result from the navigator give null.
                    if (destination != null) {
                        u0_2 navigator = (u0_2) this.arg1;
                        w3.j0_2 navOptions = (w3.j0_2) this.arg2;
                        d0.d1_2.q(this.arg3);
                        Bundle arguments = backStackEntry.f;
                        // The navigator gets the destination, the entry's argument Bundle from f,
                        // and the options from arg2.
                        w3.b0_2 navigated = navigator.c(destination, arguments, navOptions);
                        if (navigated != null) {
                            // When the navigator keeps the same destination the original entry is
                            // reused; otherwise a new entry is created with the arguments passed
                            // through the new destination.
                            if (ka.a_2.f(navigated, destination)) {
                                v5 = backStackEntry;
                            } else {
                                v5 = navigator.b().b(navigated, navigated.j(arguments));
                            }
                        }
                    }
                    return v5;
                }
        }
        // Only a kind without a case gets here, because every case returns; p1 is then ignored and
        // Unit comes back.
        return success;
    }
}
