/*
 * Holds one ComposableLambda, built by e_2.D at class load, that FlaggedContentLambda variant 0
 * passes as Surface content.
 */
package ui.compose;

import app.core.Bodies;

import composables.ComposableLambda;

import lambdasets.Lambdas;

public abstract class ComposableCaches {
    public static final ComposableLambda CACHE_A = com.bumptech.glide.e_2.D(-1573374091, Bodies.SURFACE_BODY, false);

    static {
        // Created once without keeping a reference
        com.bumptech.glide.e_2.D(-821109727, Lambdas.SPARE_BODY, false);
    }
}
