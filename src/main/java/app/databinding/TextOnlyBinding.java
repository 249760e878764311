/*
 * Abstract binding base holding one TextView for a DateTab kept in mViewModel, with one observable
 * field slot reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.schedule.items.DateTab;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public final TextView textView;

    public DateTab mViewModel;

    public TextOnlyBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 1);
        this.textView = textView;
    }
}
