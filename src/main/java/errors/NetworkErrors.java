/*
 * Static helpers: create builds a SwitchingProvider2 for the given components and id, and codeOf
 * returns the error type it is given.
 */
package errors;

import app.di.component.ActivityCImpl;
import app.di.component.SingletonCImpl;
import app.di.component.SwitchingProvider2;

import javax.inject.Provider;

/**
 * Creates the unscoped providers of the view-model component.
 */
public final class NetworkErrors {
    private NetworkErrors() {}

    public static Provider create(SingletonCImpl singletonComponent, ActivityCImpl viewModelComponent, int id) {
        return new SwitchingProvider2(singletonComponent, viewModelComponent, id);
    }

    /** The page's error_type for an upload error: the retry type (1, 2 or 3) the order error mapping chose. */
    public static int codeOf(int errorType) {
        // The value passes through unchanged, so an error type of 2 yields error_type 2.
        return errorType;
    }
}
