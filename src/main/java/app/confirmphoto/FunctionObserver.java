/*
 * Adapts a Kotlin Function1 into a LiveData Observer, so each value passed to onChanged goes
 * straight to the wrapped function. Equality and hash code come from the wrapped function, so two
 * adapters around equal functions compare equal and hash alike.
 */
package app.confirmphoto;

import androidx.lifecycle.Observer;

import checks.ArgChecker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(final Object o) {
        this.function.invoke(o);
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean isObserver = o instanceof Observer;
        boolean equal = false;
        // Only objects that are both an Observer and a FunctionAdapter can match. Anything else,
        // including null, yields false because instanceof fails.
        if (isObserver && o instanceof FunctionAdapter) {
            if (ArgChecker.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)o).getFunctionDelegate())) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
