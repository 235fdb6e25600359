// Stands in for: the invented holder name fenralia.CompositionStrategies (Compose UI's ViewCompositionStrategy);
// hands on.
package fenralia;

import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class CompositionStrategies {
    public static final ViewCompositionStrategy defaultStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
}
