package com.solmenia.mobile.ui.main.account;

import androidx.lifecycle.Observer;

import functions.Callback;

import jvmsupport.Checks;
import jvmsupport.DelegatingFunction;

import runtime.FunctionType;

/**
 * Adapts a Callback to a LiveData Observer. Equality and hash follow the wrapped callback, so two
 * wrappers around one callback count as the same observer.
 */
public final class FunctionObserver implements Observer, DelegatingFunction {
    public final Callback function;

    public FunctionObserver(Callback function) {
        this.function = function;
    }

    @Override // jvmsupport.DelegatingFunction
    public final FunctionType<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object item) {
        this.function.invoke(item);
    }

    @Override
    public final boolean equals(Object other) {
        // An object that is not both an Observer and a DelegatingFunction is never equal.
        Observer observer = other instanceof Observer ? (Observer) other : null;
        boolean equal = false;
        if (observer != null) {
            DelegatingFunction obj = other instanceof DelegatingFunction ? (DelegatingFunction) other : null;
            if (obj != null) {
                equal = Checks.areEqual(this.function, obj.getFunctionDelegate());
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
