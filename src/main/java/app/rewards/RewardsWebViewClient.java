/*
 * WebView client for RewardsFragment that, when a page finishes loading, sets the state LiveData
 * of the fragment's view model to UiState.idleState and then runs the default handling.
 */
package app.rewards;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;

import com.solmenia.mobile.ui.main.rewards.RewardsFragment;

import app.base.ViewModelBase;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsWebViewClient extends WebViewClient {
    public final RewardsFragment fragment;

    public RewardsWebViewClient(RewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        MutableLiveData<ViewModelBase.UiState> state = this.fragment.getViewModel().state;
        // setValue notifies observers at once and must be called on the main thread.
        state.setValue(ViewModelBase.UiState.idleState);
        super.onPageFinished(view, url);
    }
}
