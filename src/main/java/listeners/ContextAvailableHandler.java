/*
 * Injects the activity's dependencies the first time its context becomes available, through its
 * generated component cast to ViewModelInjector.
 */
package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.common.BaseActivity;
import app.ui.common.ViewModelInjector;

import jp.pelterio.photoprint2.ui.MainActivity;

/**
 * Injects the activity once its context is available, before onCreate.
 */
public final class ContextAvailableHandler implements OnContextAvailableListener {
    public final BaseActivity activity;
    public final int kind;

    public ContextAvailableHandler(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseActivity baseActivity = this.activity;
        // The injected flag turns any later context-available call into a no-op.
        if (baseActivity.injected) {
            return;
        }
        // The flag is set before the cast-and-inject call below, which needs a MainActivity whose
        // component is a ViewModelInjector, or a cast throws ClassCastException.
        baseActivity.injected = true;
        ((ViewModelInjector) baseActivity.generatedComponent()).injectMainActivity((MainActivity) baseActivity);
    }
}
