/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, calling the function with every
 * changed value and discarding what it returns.
 */
package com.solmenia.mobile.ui.main.account.webview;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards observed values to a Kotlin function.
 */
public final class AccountWebviewFunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public AccountWebviewFunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to an object that is both an Observer and a FunctionAdapter with an equal
        // delegate, so separate wrappers of the same function match. hashCode is taken from that
        // function for consistency.
        return !(other instanceof Observer) || !(other instanceof FunctionAdapter) ? false : Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
