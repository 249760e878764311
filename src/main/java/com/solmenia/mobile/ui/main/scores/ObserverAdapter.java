/*
 * Lets a Kotlin one-argument function act as a LiveData Observer. Each onChanged value goes
 * straight to the wrapped function. Equality and hashing both follow the wrapped function, so two
 * adapters around the same function count as the same observer.
 */
package com.solmenia.mobile.ui.main.scores;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Only another Observer that is also a FunctionAdapter can be equal; the delegates are
        // compared with a null-tolerant equality.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same function that equals compares, so equal adapters always have equal hash
        // codes.
        return this.function.hashCode();
    }
}
