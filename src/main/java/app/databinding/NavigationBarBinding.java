/*
 * Abstract base binding that exposes a navigation bar's button, close button and four text views
 * to its implementations and callers, along with a SubscriptionViewModel variable. It reserves no
 * observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import location.SubscriptionViewModel;

public abstract class NavigationBarBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final TextView descriptionView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;
    public final ImageButton closeButton;
    public SubscriptionViewModel viewModel;

    /**
     * Implementations pass in the views already located in the inflated layout; this constructor
     * only stores them.
     */
    public NavigationBarBinding(final Object o, final View view, final AppCompatButton primaryButton, final ImageButton closeButton, final TextView titleView, final TextView subtitleView, final TextView descriptionView, final TextView footerView) {
        super(o, view, 0);
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
    }
}
