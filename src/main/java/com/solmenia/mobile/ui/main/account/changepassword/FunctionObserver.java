package com.solmenia.mobile.ui.main.account.changepassword;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

/**
 * Adapts a Function1 to a LiveData Observer. Equality and hash follow the wrapped callback, so two
 * wrappers around one callback count as the same observer.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override // jvmsupport.DelegatingFunction
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object item) {
        this.function.invoke(item);
    }

    @Override
    public final boolean equals(Object other) {
        // An object that is not both an Observer and a FunctionAdapter is never equal.
        Observer observer = other instanceof Observer ? (Observer) other : null;
        boolean equal = false;
        if (observer != null) {
            FunctionAdapter obj = other instanceof FunctionAdapter ? (FunctionAdapter) other : null;
            if (obj != null) {
                equal = Intrinsics.areEqual(this.function, obj.getFunctionDelegate());
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
