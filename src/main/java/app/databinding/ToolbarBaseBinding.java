/*
 * Abstract base for toolbar bindings that holds the back button, the title text and a
 * ClickableItemState view model. It reserves no observable field slots (the 0 passed to
 * ViewDataBinding), and subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.ClickableItemState;

public abstract class ToolbarBaseBinding extends ViewDataBinding{
    public final ImageButton backButton;
    public final TextView titleText;
    public ClickableItemState viewModel;

    public ToolbarBaseBinding(Object obj, View view, ImageButton imageButton, TextView textView){
        super(obj, view, 0);
        this.backButton = imageButton;
        this.titleText = textView;
    }

    public abstract void setViewModel(ClickableItemState viewModel);
}
