package network;

import androidx.compose.runtime.Composer;
import helpers.SharedHelpers;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the shrinker-made static holder {@code network.NetworkErrors}: a hashCode outline with no library API.
 * It is one step of a data class hashCode: it adds the field's hash to the running result, then multiplies.
 * uploadStateName: the name of the upload-state enum (unboxed by the shrinker, 1-based) for the upload_photo event:
 * 1 start, 2 cancel, 3 restart (WebBridge.restartUpload), 4 complete (the finished upload).
 * updateViewConfiguration and endGroups are R8 outlines of Compose's Layout expansion; they hand on to
 * helpers.SharedHelpers.
 */
public final class NetworkErrors {
    private NetworkErrors() {
    }

    public static int combineHash(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** Updater.set(value, setter), enableReusing(), and the SkippableUpdater for the modifier materializer. */
    public static Object updateViewConfiguration(Composer composer, Object value, Function2 setter, Composer updaterComposer) {
        return SharedHelpers.nodeUpdater(composer, value, setter, updaterComposer);
    }

    /** Ends four groups in order; true ends a node. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        SharedHelpers.closeGroups(composer, first, second, third, fourth);
    }

    public static String uploadStateName(int state) {
        switch (state) {
            case 1: return "START";
            case 2: return "CANCEL";
            case 3: return "RESTART";
            case 4: return "COMPLETE";
            default: throw new IllegalArgumentException("upload state " + state);
        }
    }
}
