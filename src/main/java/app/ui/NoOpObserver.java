package app.ui;

import androidx.lifecycle.m0_2;

/**
 * An observer which does nothing when receiving a value.
 */
public final class NoOpObserver implements m0_2 {

    @Override
    public final void b(Object o) {
        // No-op
    }
}
