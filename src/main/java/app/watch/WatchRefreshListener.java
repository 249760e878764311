/*
 * Swipe-to-refresh listener that hides the refresh spinner at once and then starts a refresh
 * through WatchViewModel.Companion.startRefresh on the fragment's view model.
 */
package app.watch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.WatchListBinding;

import com.solmenia.mobile.ui.main.watch.WatchFragment;

public final class WatchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WatchFragment fragment;

    public WatchRefreshListener(WatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ((WatchListBinding) this.fragment.getBinding()).refreshLayout.setRefreshing(false);
        // Runs after the spinner is cleared, so the refresh starts with no indicator shown by this
        // listener.
        WatchViewModel.Companion.startRefresh(this.fragment.getViewModel());
    }
}
