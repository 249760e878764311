/*
 * Base binding for a layout with one TextView bound to a LiveViewItem. Subclasses implement
 * setViewModel as the typed way to supply the item held in mViewModel, and no observable slots are
 * allocated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TextViewModelBaseBinding extends androidx.databinding.ViewDataBinding {
    public app.items.LiveViewItem mViewModel;
    @NonNull
    public final android.widget.TextView textView;
    public TextViewModelBaseBinding(java.lang.Object bindingComponent, View root
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
    public abstract void setViewModel(@Nullable app.items.LiveViewItem ViewModel);

}
