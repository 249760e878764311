/*
 * Exposes the promo layout, pull-to-refresh container and web view of a web screen, with no
 * variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewBinding5 extends ViewDataBinding {

  public final ConstraintLayout promoView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final WebView webView;

  public WebViewBinding5(Object bindingComponent, View root,
      ConstraintLayout promoView, SwipeRefreshLayout swipeRefreshLayout,
      WebView webView) {
    // Zero local observable slots, because nothing in this layout is observed.
    super(bindingComponent, root, 0);
    this.promoView = promoView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

}
