package app.ui;

import androidx.lifecycle.Observer;

/**
 * An observer which does nothing when receiving a value.
 */
public final class NoOpObserver implements Observer {

    @Override
    public final void onChanged(Object o) {
        // No-op
    }
}
