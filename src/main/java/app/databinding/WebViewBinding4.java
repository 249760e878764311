/*
 * Abstract base binding that exposes a layout's root ConstraintLayout, SwipeRefreshLayout and
 * WebView to its implementations and callers. It tracks no observable fields, passing zero slots
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewBinding4 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final WebView webView;

    public WebViewBinding4(final Object o, final View view, final ConstraintLayout rootLayout, final SwipeRefreshLayout refreshLayout, final WebView webView) {
        super(o, view, 0);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }
}
