/*
 * Abstract binding base for header, subtitle and body text views showing a SubscriptionPlanItem;
 * it reserves one observable field slot and leaves setViewModel, the way the item is supplied, to
 * a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.subscription2.SubscriptionPlanItem;

public abstract class InfoBinding extends ViewDataBinding {

    public final TextView headerText;
    public final TextView subtitleText;
    public final TextView bodyText;

    public SubscriptionPlanItem mViewModel;

    public InfoBinding(Object bindingComponent, View root, TextView headerText, TextView subtitleText, TextView bodyText) {
        super(bindingComponent, root, 1);
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }

    public abstract void setViewModel(SubscriptionPlanItem viewModel);
}
