package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public Object viewModel;

    public Object titleView;

    public BaseBinding(Object obj, View view) {
        // The 2 is the number of observed local fields, matching the ids 0 and 1 that
        // LinearLayoutBinding.onFieldChange handles.
        super(obj, view, 2);
    }

    public BaseBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }
}
