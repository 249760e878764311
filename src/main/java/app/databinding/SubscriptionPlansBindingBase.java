package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.subscription2.SubscriptionViewModel;

/**
 * The views of the choose-subscription screen: the annual and monthly plan items, the header with
 * its stepper, the "includes" lines, and the restore and not-interested links. The 5 passed to
 * super is the number of observed fields (the two plans and the three included bindings).
 */
public abstract class SubscriptionPlansBindingBase extends ViewDataBinding {
    public final PlanItemBinding annualPlanBinding;
    public final PlanItemBinding monthlyPlanBinding;
    public final TextView restoreText;
    public final TextView includesHeader;
    public final ToolbarBinding toolbar;
    public final TextView includes1;
    public final TextView includes2;
    public final TextView includes3;
    public final TextView includes4;
    public final TextView includes5;
    public final TextView includes6;
    public final TextView notInterestedText;
    public SubscriptionViewModel viewModel;

    public SubscriptionPlansBindingBase(Object bindingComponent, View root, PlanItemBinding annualPlanBinding,
            PlanItemBinding monthlyPlanBinding, TextView restoreText, TextView includesHeader, ToolbarBinding toolbar,
            TextView includes1, TextView includes2, TextView includes3, TextView includes4, TextView includes5,
            TextView includes6, TextView notInterestedText) {
        super(bindingComponent, root, 5);
        this.annualPlanBinding = annualPlanBinding;
        this.monthlyPlanBinding = monthlyPlanBinding;
        this.restoreText = restoreText;
        this.includesHeader = includesHeader;
        this.toolbar = toolbar;
        this.includes1 = includes1;
        this.includes2 = includes2;
        this.includes3 = includes3;
        this.includes4 = includes4;
        this.includes5 = includes5;
        this.includes6 = includes6;
        this.notInterestedText = notInterestedText;
    }
}
