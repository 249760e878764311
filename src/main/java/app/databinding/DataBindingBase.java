/*
 * Abstract ViewDataBinding base that passes its first three arguments to the library constructor
 * and keeps an extra root view plus a mutable, untyped boundData field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {

    public final View rootView;
    public Object boundData;

    public DataBindingBase(Object obj, View view, int i, View rootView) {
        super(obj, view, i);
        this.rootView = rootView;
    }
}
