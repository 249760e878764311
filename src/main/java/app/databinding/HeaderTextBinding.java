/*
 * Abstract base that holds a title text, a subtitle text and an icon view for a header, plus a
 * ListItem view model. The icon is stored as a plain View so it can be either a TextView or an
 * ImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.ListItem;

public abstract class HeaderTextBinding extends ViewDataBinding {
    public final View iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public ListItem viewModel;

    public HeaderTextBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        // 0 observable local fields are reserved, so this base never tracks field changes itself.
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.iconView = textView3;
    }

    /**
     * The argument order differs from the other constructor: here the third argument is the icon
     * and the fourth is the subtitle.
     */
    public HeaderTextBinding(Object obj, View view, TextView textView, ImageView imageView, TextView textView2) {
        super(obj, view, 0);
        this.titleView = textView;
        this.iconView = imageView;
        this.subtitleView = textView2;
    }
}
