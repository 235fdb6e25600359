package o5;

import androidx.compose.runtime.Composer;
import composebridge.ComposeBridge;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the shrinker-made static holder {@code o5.h_2}: a string-building and a hashCode outline with no
 * library API. (o5.h_2 also holds Compose node helpers and enum-name helpers; those are not here.)
 */
// Stands in for: the shrunk holder o5.h_2, R8 outlines of Compose's ReusableComposeNode/Layout expansion; each
// member does the calls the outline stands for, on the real Composer.
public final class h_2 {
    private h_2() {
    }

    public static StringBuilder r(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** One step of a data class hashCode: adds the value's hash to the running result, then multiplies. */
    public static int k(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** Updater.set(value, setter), enableReusing(), and the SkippableUpdater for the modifier materializer. */
    public static Object n(Composer composer, Object value, Function2 setter, Composer updaterComposer) {
        ComposeBridge.updaterSet(composer, value, setter);
        composer.enableReusing();
        return ComposeBridge.skippableUpdater(updaterComposer);
    }

    /** Ends four groups in order; true ends a node. */
    public static void x(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    /** The name of an upload status the shrinker turned into a number; the enum's names were not kept, so the number. */
    public static String D(int status) {
        return String.valueOf(status);
    }

    /** The name of an upload error type the shrinker turned into a number; the enum's names were not kept, so the number. */
    public static String C(int errorType) {
        return String.valueOf(errorType);
    }
}
