/*
 * Abstract binding base that holds a title view, a subtitle view, an icon view and the ListItem
 * they show.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.adapter.ListItem;

public abstract class TextBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    public ListItem model;

    public TextBindingBase(Object obj, @NonNull View view, TextView textview, ImageView imageview,
                           TextView textview1) {
        // The constructor takes its arguments in the order title, icon, subtitle, which differs
        // from the order the fields are declared in.
        super(obj, view, 0);
        titleView = textview;
        iconView = imageview;
        subtitleView = textview1;
    }
}
