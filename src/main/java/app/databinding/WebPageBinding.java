/*
 * Abstract binding that holds a web page layout's back and close buttons, its container and its
 * WebView, plus a ContentViewModel field for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ContentViewModel;

public abstract class WebPageBinding extends ViewDataBinding {

  public final ImageButton backButton;

  public final ConstraintLayout container;

  public final ImageButton closeButton;

  public final WebView webView;

  public ContentViewModel mViewModel;

  public WebPageBinding(Object _bindingComponent, View _root,
      ImageButton backButton, ConstraintLayout container, ImageButton closeButton,
      WebView webView) {
    // Passes zero local observable fields, so no LiveData or observable is watched here.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.container = container;
    this.closeButton = closeButton;
    this.webView = webView;
  }
}
