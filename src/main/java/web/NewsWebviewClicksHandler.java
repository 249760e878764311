/*
 * Click callback that ignores its argument and always calls NewsWebviewFragment.navigateBack.
 * Unlike NewsWebviewBackHandler, it leaves the article whatever the WebView's history holds.
 */
package web;

import com.solmenia.mobile.ui.main.account.webview.NewsWebviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The header's close button: out of the article.
 */
public final class NewsWebviewClicksHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NewsWebviewFragment fragment;

    public NewsWebviewClicksHandler(NewsWebviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object ignored) {
        fragment.navigateBack();
        return Unit.INSTANCE;
    }
}
