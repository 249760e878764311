/*
 * Abstract binding for a player screen that exposes its root ConstraintLayout, an included
 * LargeTitleHeaderBinding for the controls, a WebView and a PlayerViewModel; the superclass
 * reserves one observable local field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import web.PlayerViewModel;

public abstract class PlayerWebBinding extends ViewDataBinding {

    public PlayerViewModel viewModel;

    public final LargeTitleHeaderBinding controlsBinding;

    public final ConstraintLayout rootLayout;

    public final WebView webView;

    public PlayerWebBinding(Object obj, View view, ConstraintLayout constraintLayout, LargeTitleHeaderBinding largeTitleHeaderBinding, WebView webView) {
        super(obj, view, 1);
        this.rootLayout = constraintLayout;
        this.controlsBinding = largeTitleHeaderBinding;
        this.webView = webView;
    }
}
