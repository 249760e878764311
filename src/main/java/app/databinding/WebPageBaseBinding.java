/*
 * Abstract binding base that holds a web page layout's back button, container and WebView as
 * public fields. It reserves no observable field slots and has no view model.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBaseBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final RelativeLayout container;
    public final WebView webView;

    public WebPageBaseBinding(Object obj, View view, ImageView imageView, RelativeLayout relativeLayout, WebView webView) {
        super(obj, view, 0);
        this.backButton = imageView;
        this.container = relativeLayout;
        this.webView = webView;
    }
}
