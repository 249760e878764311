/*
 * Abstract binding base for a results layout with two image views and five text views, plus the
 * ResultsViewModel a subclass reads when binding. The constructor takes the views in layout
 * argument order rather than field order, and reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.items.ResultsViewModel;

public abstract class ResultsBaseBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final ImageView logoView;
    public final TextView captionText;
    public final TextView footerText;
    public ResultsViewModel viewModel;

    public ResultsBaseBinding(Object obj, View view, TextView textView, ImageView imageView, TextView textView2, TextView textView3, ImageView imageView2, TextView textView4, TextView textView5) {
        super(obj, view, 0);
        this.titleText = textView;
        this.iconView = imageView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.logoView = imageView2;
        this.captionText = textView4;
        this.footerText = textView5;
    }
}
