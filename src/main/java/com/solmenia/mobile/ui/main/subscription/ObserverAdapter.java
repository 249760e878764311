package com.solmenia.mobile.ui.main.subscription;

import androidx.lifecycle.Observer;

import mo.d_2;

import yo.l_2;

import zo.f_2;
import zo.k_2;

/**
 * Adapts a handler to a LiveData Observer. Equality and hash follow the wrapped handler, so
 * adapters around equal handlers count as the same observer.
 */
public final class ObserverAdapter implements Observer, f_2 {
    public final l_2 handler;

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof f_2)) {
            return k_2.a(this.handler, ((f_2) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    public ObserverAdapter(l_2 handler2) {
        this.handler = handler2;
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }

    @Override
    public final d_2<?> getFunctionDelegate() {
        return this.handler;
    }
}
