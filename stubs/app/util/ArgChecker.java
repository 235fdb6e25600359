package app.util;

import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for the shrinker-made static holder {@code app.util.ArgChecker}: its members are
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) and Hilt's Preconditions.checkState.
 * Each member hands on to the real API.
 */
public final class ArgChecker {
    private ArgChecker() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkArgument(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void checkExpressionValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
