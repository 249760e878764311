package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.subscription2.SubscriptionViewModel;

/**
 * Base of the two choose_subscription_fragment bindings (SubscriptionsBinding and, on tablets,
 * SubscriptionPlansBinding): the two plan items, the restore and not-interested texts (whose links
 * the fragment makes clickable), the header stepper and the list of what a subscription includes.
 * The 5 is the number of observed fields: the two plan items, the two plan bindings and the toolbar.
 */
public abstract class SubscriptionPlansBindingBase extends ViewDataBinding {
    public final InfoBinding annualPlanBinding;
    public final InfoBinding monthlyPlanBinding;
    /** The restore text, with links. */
    public final TextView termsView;
    /** The not-interested text, with links. */
    public final TextView legalView;
    public final ToolbarBinding toolbar;
    public final TextView includesHeader;
    public final TextView includes1;
    public final TextView includes2;
    public final TextView includes3;
    public final TextView includes4;
    public final TextView includes5;
    public final TextView includes6;
    public SubscriptionViewModel viewModel;

    public SubscriptionPlansBindingBase(Object bindingComponent, View root, InfoBinding annualPlanBinding,
            InfoBinding monthlyPlanBinding, TextView termsView, TextView legalView, ToolbarBinding toolbar,
            TextView includesHeader, TextView includes1, TextView includes2, TextView includes3,
            TextView includes4, TextView includes5, TextView includes6) {
        super(bindingComponent, root, 5);
        this.annualPlanBinding = annualPlanBinding;
        this.monthlyPlanBinding = monthlyPlanBinding;
        this.termsView = termsView;
        this.legalView = legalView;
        this.toolbar = toolbar;
        this.includesHeader = includesHeader;
        this.includes1 = includes1;
        this.includes2 = includes2;
        this.includes3 = includes3;
        this.includes4 = includes4;
        this.includes5 = includes5;
        this.includes6 = includes6;
    }
}
