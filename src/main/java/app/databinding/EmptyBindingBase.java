/*
 * Binding base with no views or variables of its own that reserves no observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {

    public EmptyBindingBase(Object obj, @NonNull View view) {
        super(obj, view, 0);
    }
}
