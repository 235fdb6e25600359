// Stands in for: the invented holder name slots.SlotSentinel (Compose runtime's Composer.Empty); hands on.
package slots;

import androidx.compose.runtime.Composer;

public final class SlotSentinel {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
