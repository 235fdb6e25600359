// Stands in for: the shrunk merged holder com.bumptech.glide.e_2 (not Glide: R8 merged static functions of several
// libraries). Only the Compose members are here; each hands on to the real function.
package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import composebridge.ComposeBridge;

public final class e_2 {
    /** Modifier.background(color) */
    public static Modifier r(Modifier modifier, long color) {
        return ComposeBridge.background(modifier, color, null);
    }

    /** Modifier.background(color, shape) */
    public static Modifier q(Modifier modifier, long color, Shape shape) {
        return ComposeBridge.background(modifier, color, shape);
    }

    /** composableLambda(composer, key, tracked = true, block) */
    public static ComposableLambda C(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** composableLambdaInstance(key, tracked, block) */
    public static ComposableLambda D(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
