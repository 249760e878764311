/*
 * Holds a push state flow together with a coroutine scope and a listener list. The constructor
 * builds the scope, seeds the flow with the initial state, and launches ml.s_2 immediately, so
 * work starts as soon as the object exists.
 */
package app.push2;

import app.listeners.d0;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScope;
import qr.e0_2;

import app.flow.f1_2;

public final class PushStateHolder {
    public final vr.f_2 scope;
    public final CopyOnWriteArrayList listeners;
    public final f1_2 readOnlyState;
    public final f1_2 stateFlow;

    public boolean closed;

    public PushStateHolder(ml.q_2 initialState) {
        qo.a_2 listenerDispatcher = vr.n_2.a;

        CoroutineScope coroutineScope = f.d_2.b(listenerDispatcher.plus(e7.b_2.a()));
        this.scope = (vr.f_2) coroutineScope;

        // stateFlow and readOnlyState refer to the same object.
        this.stateFlow = (f1_2) e0_2.d(initialState);
        this.readOnlyState = this.stateFlow;

        this.listeners = new CopyOnWriteArrayList<>();

        // Launched during construction, so every field used by ml.s_2 must already be assigned
        // above this line.
        d0.v(coroutineScope, null, 0, new ml.s_2(this, initialState, null), 3);
    }
}
