package app.scores;

import android.webkit.JavascriptInterface;

import com.solmenia.mobile.ui.main.scores.ScoresFragment;

import app.listeners.d0;

import app.threadcontext.n_2;

public final class ScoresJsBridge {
    public final ScoresFragment fragment;

    public ScoresJsBridge(ScoresFragment scoresFragment) {
        this.fragment = scoresFragment;
    }

    /**
     * JavaScript calls these methods on a WebView background thread. Each one only launches a
     * coroutine in the view model scope, dispatched with n_2.a.
     */
    @JavascriptInterface
    public final void addTeamToFav() {
        ScoresViewModel viewModel = this.fragment.getViewModel();
        d0.v(v6.c_2.u(viewModel), n_2.a, 0, new ScoresNavigateTeamSelection(viewModel, null), 2);
    }

    @JavascriptInterface
    public final void openLiveChannel(String tvStationId) {
        zo.k_2.f(tvStationId, "tvStationId");
        ScoresViewModel viewModel = this.fragment.getViewModel();
        d0.v(v6.c_2.u(viewModel), n_2.a, 0, new ScoresNavigateWatchTab(viewModel, null), 2);
    }

    @JavascriptInterface
    public final void sendStoryURL(String url) {
        zo.k_2.f(url, "url");
        ScoresViewModel viewModel = this.fragment.getViewModel();
        // The story URL is passed on as the news item id.
        d0.v(v6.c_2.u(viewModel), n_2.a, 0, new ScoresNewsItemClick(viewModel, url, null), 2);
    }
}
