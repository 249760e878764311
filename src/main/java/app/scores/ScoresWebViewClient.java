/*
 * A web view client for the scores page that moves the view model's UI state to idle each time a
 * page finishes loading.
 */
package app.scores;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;

import com.solmenia.mobile.ui.main.scores.ScoresFragment;

import app.base.ViewModelBase;
import kotlin.jvm.internal.Intrinsics;

public final class ScoresWebViewClient extends WebViewClient {
    public final ScoresFragment fragment;

    public ScoresWebViewClient(ScoresFragment scoresFragment) {
        this.fragment = scoresFragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Null arguments throw here, before the state changes.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        MutableLiveData<ViewModelBase.UiState> state = this.fragment.getViewModel().state;
        // onPageFinished runs on the UI thread, so setValue can be called directly.
        state.setValue(ViewModelBase.UiState.idleState);
        super.onPageFinished(view, url);
    }
}
