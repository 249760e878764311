/*
 * Abstract binding base for a toolbar layout. It holds a back ImageButton, five TextViews and a
 * LocationViewModel for subclasses to bind into them. The 0 passed to ViewDataBinding reserves no
 * local observer slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import location.LocationViewModel;

public abstract class ToolbarBindingBase
extends ViewDataBinding {
    public final ImageButton backButton;
    public final TextView leftLabel;
    public final TextView rightLabel;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;
    public LocationViewModel viewModel;

    public ToolbarBindingBase(Object p0, View root, ImageButton p2, TextView p3, TextView p4, TextView p5, TextView p6, TextView p7) {
        super(p0, root, 0);
        this.backButton = p2;
        this.titleView = p3;
        this.subtitleView = p4;
        this.leftLabel = p5;
        this.rightLabel = p6;
        this.statusView = p7;
    }
}
