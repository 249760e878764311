/*
 * Adapts a one-argument Kotlin function into a LiveData Observer and passes each changed value
 * straight to it. Equality and hash code follow the wrapped function, so two observers built
 * around the same function compare equal.
 */
package com.solmenia.mobile.ui.main.subscription.sociallogin;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object o) {
        // Equal only to something that is both an Observer and a FunctionAdapter, and whose
        // delegate equals this function.
        return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }
}
