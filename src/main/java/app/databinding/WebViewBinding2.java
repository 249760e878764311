/*
 * Abstract binding base that exposes only a WebView reference and declares zero observable local
 * fields.
 */
package app.databinding;

import android.view.View;

public abstract class WebViewBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int LAYOUT = 0;

    public final android.webkit.WebView webView;

    public WebViewBinding2(Object _bindingComponent, View _root, android.webkit.WebView Webview) {
        super(_bindingComponent, _root, 0);
        this.webView = Webview;
    }
}
