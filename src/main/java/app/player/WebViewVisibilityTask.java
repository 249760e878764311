/*
 * Sets a web view to VISIBLE (0) or GONE (8) when run; PlayerController posts it to the view so
 * that the change happens on the view's thread.
 */
package app.player;

import android.webkit.WebView;

public final class WebViewVisibilityTask implements Runnable {
    public final boolean $visible;
    public final WebView $webView;

    public WebViewVisibilityTask(boolean visible, WebView webView) {
        this.$visible = visible;
        this.$webView = webView;
    }

    @Override
    public final void run() {
        this.$webView.setVisibility(this.$visible ? 0 : 8);
    }
}
