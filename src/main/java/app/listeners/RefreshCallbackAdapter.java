/*
 * Adapts the j_2 callback to its owner, forwarding each a() call to owner.i().
 */
package app.listeners;

import app.listeners.b0;
import app.listeners.j_2;

public final class RefreshCallbackAdapter implements j_2 {
    public final b0 owner;

    public RefreshCallbackAdapter(b0 owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        int i = b0.r;
        owner.i();
    }
}
