// Stands in for: the invented holder name alignment.Alignments (Compose UI's Alignment.Companion values); hands on.
package alignment;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
}
