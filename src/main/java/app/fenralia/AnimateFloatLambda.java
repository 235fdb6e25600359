/*
 * Supplies the animation spec for an animateFloat call through Kotlin's three-argument function
 * interface: invoke casts its arguments and hands them to animationSpec, which picks a spec by
 * kind. Kind 0 tests the receiver with a(PreEnter, Visible) and then a(Visible, PostExit). It
 * takes fade.b from the enter or the exit transition's Fade when one is present and non-null, and
 * otherwise SpringDefaults.c. Any other kind returns SpringDefaults.c on all three branches. Each
 * path calls the composer's W before choosing and r(false) after.
 */
package app.fenralia;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import p.b1_2;
import p.k1_2;

import d0.Composer;

public final class AnimateFloatLambda extends Lambda implements Function3 {
    /**
     * Selects the branch in animationSpec: 0 uses the transitions' fade specs, and any other value
     * takes the default path.
     */
    public final int kind;
    public final EnterTransition enterState;
    public final ExitTransition exitState;

    public AnimateFloatLambda(EnterTransition enterState, ExitTransition exitState, int kind) {
        super(3);
        this.kind = kind;
        this.enterState = enterState;
        this.exitState = exitState;
    }

    public final p.b0_2 animationSpec(k1_2 $this$animateFloat, Composer composer) {
        EnterExitState PostExit = EnterExitState.PostExit;
        EnterExitState Visible = EnterExitState.Visible;
        EnterExitState PreEnter = EnterExitState.PreEnter;
        switch (this.kind) {
            case 0:
                {
                    ka.a_2.p($this$animateFloat, "$this$animateFloat");
                    d0.x_2 composerImpl = (d0.x_2) composer;
                    composerImpl.W(-57153604);
                    p.b0_2 animSpec;
                    // The enter test runs first, so if both a(...) calls would return true, the
                    // enter transition's spec is the one used.
                    if ($this$animateFloat.a(PreEnter, Visible)) {
                        Fade fade = this.enterState.a.a;
                        // Worked case: a Fade whose b is null falls back exactly as a missing Fade
                        // does, so both end at SpringDefaults.c.
                        if (fade != null) {
                            animSpec = fade.b;
                            if (animSpec == null) {
                                animSpec = SpringDefaults.c;
                            }
                        } else {
                            animSpec = SpringDefaults.c;
                        }
                    } else if ($this$animateFloat.a(Visible, PostExit)) {
                        Fade fade = this.exitState.a.a;
                        if (fade != null) {
                            animSpec = fade.b;
                            if (animSpec == null) {
                                animSpec = SpringDefaults.c;
                            }
                        } else {
                            animSpec = SpringDefaults.c;
                        }
                    } else {
                        animSpec = SpringDefaults.c;
                    }
                    // Reached on every branch after W, so each call pairs one W with one r(false)
                    // whichever spec is chosen.
                    composerImpl.r(false);
                    return animSpec;
                }
            default:
                {
                    ka.a_2.p($this$animateFloat, "$this$animateFloat");
                    d0.x_2 composerImpl = (d0.x_2) composer;
                    composerImpl.W(-53984035);
                    b1_2 defaultEnter;
                    if ($this$animateFloat.a(PreEnter, Visible)) {
                        this.enterState.a.getClass();
                        defaultEnter = SpringDefaults.c;
                    } else if ($this$animateFloat.a(Visible, PostExit)) {
                        this.exitState.a.getClass();
                        defaultEnter = SpringDefaults.c;
                    } else {
                        defaultEnter = SpringDefaults.c;
                    }
                    composerImpl.r(false);
                    return defaultEnter;
                }
        }
    }

    @Override
    public final Object invoke(Object $this$animateFloat, Object $composer, Object $changed) {
        // Only the receiver and the composer reach animationSpec; the third argument is converted
        // to int and its value is not used.
        k1_2 p1 = (k1_2) $this$animateFloat;
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();
        return animationSpec(p1, composer);
    }
}
