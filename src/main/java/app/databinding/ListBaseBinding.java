/*
 * Abstract data-binding base that keeps one inflated layout's views in public fields for
 * subclasses and callers. Two constructors fill the same fields from different sets of views. The
 * first takes text, image and recycler views and reserves no observable field slots. The second
 * takes a button, text inputs, text views and an included toolbar binding, and reserves four
 * slots.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final View actionView;
    public final ViewGroup containerView;
    /**
     * Declared as Object because the first constructor stores a RecyclerView here and the second a
     * ToolbarBinding, so callers must cast to the type that was actually passed.
     */
    public final Object contentView;
    public final View emptyView;
    public final View bottomView;
    public final TextView subtitleView;
    public final TextView titleView;
    public Object viewModel;

    public ListBaseBinding(Object obj, View view, TextView textView, ImageView imageView, TextView textView2, RecyclerView recyclerView, RecyclerView recyclerView2, View view2, RecyclerView recyclerView3) {
        super(obj, view, 0);
        this.titleView = textView;
        this.actionView = imageView;
        this.subtitleView = textView2;
        this.bottomView = recyclerView;
        this.containerView = recyclerView2;
        this.emptyView = view2;
        this.contentView = recyclerView3;
    }

    public ListBaseBinding(Object obj, View view, MaterialButton materialButton, TextView textView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView2, TextView textView3, ToolbarBinding toolbarBinding) {
        // The 4 reserves four local observable field slots in ViewDataBinding, where the other
        // constructor reserves none.
        super(obj, view, 4);
        this.actionView = materialButton;
        this.titleView = textView;
        this.containerView = textInputLayout;
        this.emptyView = textInputLayout2;
        this.subtitleView = textView2;
        this.bottomView = textView3;
        this.contentView = toolbarBinding;
    }
}
