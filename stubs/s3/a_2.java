// Stands in for: the shrunk holder s3.a_2 (lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current, a
// library not on the class path). Hands on to what that local falls back to: the view tree's owner.
package s3;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class a_2 {
    public static ViewModelStoreOwner a(Composer composer) {
        return ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
    }
}
