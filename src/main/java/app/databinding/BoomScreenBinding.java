/*
 * Abstract base that holds view references for a screen with a web view, a blurred background
 * layout and two error texts; subclasses map the views and pass them to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BoomScreenBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout blurBackgorund;

    public final ConstraintLayout containerLayout;

    public final TextView errorText;

    public final TextView webviewErrorText;

    public final android.webkit.WebView webView;

    public BoomScreenBinding(Object _bindingComponent, View _root, LinearLayout BlurBackgorund, ConstraintLayout ContainerLayout, TextView ErrorText, TextView WebviewErrorText, android.webkit.WebView WebView) {
        // The 0 is the count of observable local fields, so subclasses register no LiveData or
        // observables.
        super(_bindingComponent, _root, 0);
        this.blurBackgorund = BlurBackgorund;
        this.containerLayout = ContainerLayout;
        this.errorText = ErrorText;
        this.webviewErrorText = WebviewErrorText;
        this.webView = WebView;
    }
}
