/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: every change is passed to the
 * function and its result is discarded. Equality is defined through the wrapped function.
 */
package app.base;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData observer
public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two adapters are equal when the other object is both an Observer and a FunctionAdapter
        // whose delegate equals this function, so wrappers of the same callback object compare
        // equal.
        return !(obj instanceof Observer)
                ? false
                : !(obj instanceof FunctionAdapter)
                ? false
                : Intrinsics.areEqual(this.function, ((FunctionAdapter)obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashing the function keeps hashCode consistent with equals.
        return this.function.hashCode();
    }
}
