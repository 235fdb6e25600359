/*
 * Three shared ComposableLambda constants, each built once at class load as the result of e_2.D
 * with a fixed int key, a body from Lambdas or Bodies, and false.
 */
package ui.compose;

import app.core.Bodies;

import composables.ComposableLambda;

import lambdasets.Lambdas;

public abstract class ComposableCacheKeys {
    public static final ComposableLambda CACHE_A = com.bumptech.glide.e_2.D(100084032, Lambdas.PRIMARY_BODY, false);
    public static final ComposableLambda CACHE_B = com.bumptech.glide.e_2.D(95351344, Lambdas.SECONDARY_BODY, false);
    public static final ComposableLambda CACHE_C = com.bumptech.glide.e_2.D(1016717888, Bodies.ROW_BODY, false);
}
