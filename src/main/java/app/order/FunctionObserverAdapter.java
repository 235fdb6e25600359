/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged value is handed
 * straight to the function, and the function's result is dropped.
 */
package app.order;

public final class FunctionObserverAdapter implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    // Tells the merged variants apart; every variant behaves the same.
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public FunctionObserverAdapter(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate
        // function alone, so kind plays no part here or in hashCode.
        return (obj instanceof androidx.lifecycle.Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter) && ka.a_2.f(this.function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
