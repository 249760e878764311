/*
 * Adapts a Kotlin one-argument function to a LiveData Observer for the location-permission screen;
 * onChanged passes each value straight to the handler.
 */
package com.solmenia.mobile.ui.main.subscription.location;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LocationObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 handler;

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both follow the wrapped handler, so adapters around one handler
        // are interchangeable as observers, even across adapter classes.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.handler, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    public LocationObserverAdapter(Function1 handler2) {
        this.handler = handler2;
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }
}
