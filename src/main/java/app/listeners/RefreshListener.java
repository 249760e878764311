/*
 * Swipe-to-refresh handler that replaces the owner's pending operation with a new one and shows
 * the refreshing indicator.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.b0;
import app.listeners.f_2;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final b0 owner;

    public RefreshListener(b0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        // The earlier operation is cancelled first, because otherwise it would keep running after
        // its reference in owner.l is overwritten below.
        cj.i_2 operation = owner.l;
        if (operation != null) {
            operation.cancel();
        }
        b0 fragment = owner;
        fragment.l = (f_2.d_2) fragment.j.c(new i3.c0_2(owner, 4));
        SwipeRefreshLayout swipeRefreshLayout = owner.h;
        // The indicator is only shown when the owner has a layout attached.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }
}
