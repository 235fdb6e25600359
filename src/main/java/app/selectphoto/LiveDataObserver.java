/*
 * Adapts a Kotlin Function1 to a LiveData Observer: onChanged passes each value to the function
 * and drops its return value. Through FunctionAdapter, two observers are equal when they wrap
 * equal functions, whatever their kind. The kind is stored, but every switch branch in the
 * constructor, equals, hashCode and onChanged does the same thing.
 */
package app.selectphoto;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import support.ArgChecker;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    
    /**
     * Not null-checked; hashCode calls it directly, so a null function makes hashCode throw
     * NullPointerException.
     */
    public final Function1 function;
    public final int kind;
    
    public LiveDataObserver(int kind, Function1 function) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.function = function;
                return;
            case 2:
                this.function = function;
                return;
            default:
                this.function = function;
        }
    }
    
    @Override
    public final boolean equals(Object object) {
        switch (this.kind) {
            case 0:
                // Compares with the other object's delegate, so any Observer that is also a
                // FunctionAdapter can be equal, not just this class; any other object is unequal.
                return object instanceof Observer && object instanceof FunctionAdapter ? ArgChecker.areEqual(this.function, ((FunctionAdapter) object).getFunctionDelegate()) : false;
            case 1:
                return object instanceof Observer && object instanceof FunctionAdapter ? ArgChecker.areEqual(this.function, ((FunctionAdapter) object).getFunctionDelegate()) : false;
            default:
                return object instanceof Observer && object instanceof FunctionAdapter ? ArgChecker.areEqual(this.function, ((FunctionAdapter) object).getFunctionDelegate()) : false;
        }
    }
    
    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }
    
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Hash of the wrapped function, in line with equals comparing functions.
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
    
    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0:
                // Called on every change LiveData delivers.
                this.function.invoke(object);
                break;
            case 1:
                this.function.invoke(object);
                break;
            default:
                this.function.invoke(object);
                break;
        }
    }
    
}
