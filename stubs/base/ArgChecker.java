package base;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for the shrinker-made static holder {@code base.ArgChecker}: its members are
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics).
 * Each member hands on to the real API.
 */
public final class ArgChecker {
    private ArgChecker() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
