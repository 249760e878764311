/*
 * Abstract binding for a toolbar layout with a close button, icon, subtitle and title, holding the
 * ClickableItemState model that a subclass such as TitleBarBinding2 renders.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.ClickableItemState;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public ClickableItemState model;

    public ToolbarBinding(Object bindingComponent, View rootView, ImageButton closeButton, ImageView icon, TextView subtitle, TextView title) {
        super(bindingComponent, rootView, 0);
        this.closeButton = closeButton;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * In TitleBarBinding2, this stores the model, marks it dirty and requests a rebind instead of
     * touching the views directly.
     */
    public abstract void setModel(ClickableItemState model);
}
