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

    /** One step of a data class hashCode: adds the field's hash to the running result, then multiplies. */
    public static int combine(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
