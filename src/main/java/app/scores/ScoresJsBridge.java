/*
 * Exposes three methods to the scores page's JavaScript. Each one launches a coroutine on the view
 * model's scope with the main dispatcher, and that coroutine fires one of the view model's single
 * live events. Running on the main dispatcher matters because LiveData.setValue must run on the
 * main thread, while WebView delivers these calls on a background thread.
 */
package app.scores;

import android.webkit.JavascriptInterface;

import com.solmenia.mobile.ui.main.scores.ScoresFragment;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ScoresJsBridge {
    public final ScoresFragment fragment;

    public ScoresJsBridge(ScoresFragment scoresFragment) {
        this.fragment = scoresFragment;
    }

    /**
     * The JavascriptInterface annotation makes this method callable from page scripts.
     */
    @JavascriptInterface
    public final void addTeamToFav() {
        ScoresViewModel viewModel = this.fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ScoresNavigateTeamSelection(viewModel, null));
    }

    @JavascriptInterface
    public final void openLiveChannel(String tvStationId) {
        // A null id from the page throws here, before anything is launched.
        Intrinsics.checkNotNullParameter(tvStationId, "tvStationId");
        ScoresViewModel viewModel = this.fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ScoresNavigateWatchTab(viewModel, null));
    }

    @JavascriptInterface
    public final void sendStoryURL(String url) {
        // A null url throws here. Otherwise the url is sent as the news item id.
        Intrinsics.checkNotNullParameter(url, "url");
        ScoresViewModel viewModel = this.fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ScoresNewsItemClick(viewModel, url, null));
    }
}
