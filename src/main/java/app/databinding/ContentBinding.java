/*
 * Abstract binding for a row that shows a FavoriteTeamItem, holding the title and divider views
 * and the item field that a subclass such as DetailBinding reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.sections2.FavoriteTeamItem;

public abstract class ContentBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final TextView titleText;

    public FavoriteTeamItem item;

    public ContentBinding(Object bindingComponent, View rootView, View bottomDivider, TextView titleText) {
        super(bindingComponent, rootView, 0);
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
    }
}
