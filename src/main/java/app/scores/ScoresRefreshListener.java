/*
 * Handles pull-to-refresh on the scores screen. It hides the refresh spinner and then reloads the
 * fragment's web view.
 */
package app.scores;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmenia.mobile.ui.main.scores.ScoresFragment;

import app.databinding.WebViewBinding5;

public final class ScoresRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ScoresFragment fragment;

    public ScoresRefreshListener(ScoresFragment scoresFragment) {
        this.fragment = scoresFragment;
    }

    @Override
    public final void onRefresh() {
        ScoresFragment scoresFragment = this.fragment;
        ((WebViewBinding5) scoresFragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
        // The spinner is cleared before reloading, so it does not stay visible while the page
        // loads.
        scoresFragment.loadWebView();
    }
}
