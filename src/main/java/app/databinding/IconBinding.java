/*
 * Abstract binding holding a root ConstraintLayout, one ImageView and an IconState variable; it
 * reserves one observable field slot for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.main.splash.IconState;

public abstract class IconBinding extends ViewDataBinding {

    public final ImageView icon;
    public final ConstraintLayout root;
    public IconState viewModel;

    public IconBinding(Object obj, View view, ConstraintLayout root, ImageView icon) {
        super(obj, view, 1);
        this.root = root;
        this.icon = icon;
    }
}
