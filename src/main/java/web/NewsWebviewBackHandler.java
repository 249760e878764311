/*
 * Back-press callback for NewsWebviewFragment. While the fragment's WebView has history, each back
 * press steps back one page in that history. Only when no history is left does it ask the fragment
 * to navigate back.
 */
package web;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import app.databinding.WebPageBinding;

import com.solmenia.mobile.ui.main.account.webview.NewsWebviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Back in the news article: back in the page's history first, then out of the article.
 */
public final class NewsWebviewBackHandler extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
    public final NewsWebviewFragment fragment;

    public NewsWebviewBackHandler(NewsWebviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        // The binding is cast to WebPageBinding, so the fragment's binding must be of that type
        // whenever back is pressed.
        WebView webView = ((WebPageBinding) fragment.getBinding()).webView;
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            fragment.navigateBack();
        }
        return Unit.INSTANCE;
    }
}
