/*
 * Abstract data-binding base that holds four views of a bound layout and an untyped data variable.
 * A subclass constructor supplies the views, and the component, root view and observable-field
 * count go to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final View footerView2;
    public final View topView;
    public final View bottomView;

    public Object data;

    public BaseBinding(final Object o, final View view, final int n, final View topView, final ImageView iconView, final View bottomView, final View footerView2) {
        super(o, view, n);
        this.topView = topView;
        this.iconView = iconView;
        this.bottomView = bottomView;
        this.footerView2 = footerView2;
    }

}
