/*
 * Adapts a one-argument Kotlin function to a LiveData Observer by forwarding each emitted value to
 * it. It exposes the function through FunctionAdapter so that two wrappers of the same function
 * compare equal.
 */
package com.solmenia.mobile.ui.main.account.manageSubscription;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ManageSubscriptionFragmentObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ManageSubscriptionFragmentObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object that) {
        // Returns false unless the other object is both an Observer and a FunctionAdapter, then
        // compares the wrapped functions with a null-tolerant equality check. hashCode uses the
        // same function, so the two stay consistent.
        return (!(that instanceof Observer) || !(that instanceof FunctionAdapter)) ? false : Intrinsics.areEqual(this.function, ((FunctionAdapter) that).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
