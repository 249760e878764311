/*
 * Binds a subscription plan picker to a SubscriptionViewModel. It forwards the monthly and annual
 * plans to two included plan bindings, passes the view model to an included header binding, shows
 * or hides six feature lines, and fills the restore and not-interested texts. The plans are
 * observed through updateRegistration slots 0 and 4, and onFieldChange maps local ids 0 to 4 onto
 * bits 0x1 to 0x10. executeBindings uses bit masks to recompute only what each bit affects, then
 * runs the three child bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into all three children.
 */
package app.databinding;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solmenia.mobile.R;

import app.account.RemoteLocalization;
import app.binding.BindingAdapters;
import app.subscription2.SubscriptionPlanItem;
import app.subscription2.SubscriptionViewModel;
import app.text.TextViewBindings;

public final class SubscriptionPlansBinding extends SubscriptionPlansBindingBase
{
    /**
     * Sixteen binding slots. Slot 0's layout holds the header include at slot 11, and slot 1's
     * layout holds the two plan-item includes at slots 12 and 13, both inflated from the same
     * layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;
    // 0x1 monthly plan, 0x2 annual binding, 0x4 header binding, 0x8 monthly binding,
    // 0x10 annual plan, 0x20 view model, 0x40 full rebind
    public long dirtyFlags = -1L;
    
    static {
        sIncludes.setIncludes(0, new String[] { "layout_title_header_stepper" }, new int[] { 11 }, new int[] { R.layout.layout_title_header_stepper });
        sIncludes.setIncludes(1, new String[] { "item_choose_subscription_plan", "item_choose_subscription_plan" }, new int[] { 12, 13 }, new int[] { R.layout.item_choose_subscription_plan, R.layout.item_choose_subscription_plan });
        sViewsWithIds = new SparseIntArray();
        // The center guideline and labels container map to slots 14 and 15 so mapBindings finds
        // them; no field keeps them.
        sViewsWithIds.put(R.id.guideline_center, 14);
        sViewsWithIds.put(R.id.labelsContainer, 15);
    }
    
    public SubscriptionPlansBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, sIncludes, sViewsWithIds));
    }
    
    private SubscriptionPlansBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (InfoBinding) bindings[12], (InfoBinding) bindings[13], (TextView) bindings[2], (TextView) bindings[3], (ToolbarBinding) bindings[11], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        final ViewDataBinding annualBinding = this.annualPlanBinding;
        if (annualBinding != null) {
            // Linking each child to this binding routes the child's rebind requests through this
            // one, so all of them run in one executeBindings pass.
            annualBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        final ViewDataBinding monthlyBinding = this.monthlyPlanBinding;
        if (monthlyBinding != null) {
            monthlyBinding.mContainingBinding = this;
        }
        this.termsView.setTag(null);
        this.includesHeader.setTag(null);
        final ViewDataBinding headerBinding = this.toolbar;
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        this.includes1.setTag(null);
        this.includes2.setTag(null);
        this.includes3.setTag(null);
        this.includes4.setTag(null);
        this.includes5.setTag(null);
        this.includes6.setTag(null);
        this.legalView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SubscriptionViewModel subscriptionViewModel = this.viewModel;
        SubscriptionPlanItem monthlyPlan;
        SubscriptionPlanItem annualPlan;
        int includes5Visibility;
        SpannedString spannedString;
        int includes6Visibility;
        int includes1Visibility;
        int includes2Visibility;
        int includes3Visibility;
        int includes4Visibility;
        SpannedString spannedString2;
        // 0x71 combines the monthly plan, annual plan, view model and full rebind bits, which are
        // all the changes that can alter a value read below. The child bits 0x2, 0x4 and 0x8 alone
        // skip straight to running the children.
        if ((dirty & 0x71L) != 0L) {
            if ((dirty & 0x61L) != 0x0L) {
                if (subscriptionViewModel != null) {
                    monthlyPlan = subscriptionViewModel.monthlyPlan;
                }
                else {
                    monthlyPlan = null;
                }
                // Re-registering slot 0 with the current monthly plan keeps change notices coming
                // from whichever plan object the view model now holds. A null plan simply ends
                // observation of that slot.
                this.updateRegistration(0, monthlyPlan);
            }
            else {
                monthlyPlan = null;
            }
            // viewModelDirty covers bits 0x20 and 0x40, so plan notices alone leave the feature
            // lines and texts untouched.
            final long viewModelDirty = dirty & 0x60L;
            if (viewModelDirty != 0L) {
                boolean zHasIncludes1;
                boolean zHasIncludes2;
                boolean zHasIncludes3;
                boolean zHasIncludes4;
                boolean zHasIncludes5;
                boolean zHasIncludes6;
                if (subscriptionViewModel != null) {
                    final RemoteLocalization instance = RemoteLocalization.INSTANCE;
                    // Each feature line is shown only if RemoteLocalization yields a non-empty
                    // string for it. For example, an empty subscriptions_includes6 string makes
                    // includes6 GONE while the other lines stay visible.
                    zHasIncludes6 = instance.getLocalizedString(R.string.subscriptions_includes6).length() > 0;
                    zHasIncludes2 = instance.getLocalizedString(R.string.subscriptions_includes2).length() > 0;
                    zHasIncludes3 = instance.getLocalizedString(R.string.subscriptions_includes3).length() > 0;
                    zHasIncludes4 = instance.getLocalizedString(R.string.subscriptions_includes4).length() > 0;
                    zHasIncludes5 = instance.getLocalizedString(R.string.subscriptions_includes5).length() > 0;
                    zHasIncludes1 = instance.getLocalizedString(R.string.subscriptions_includes1).length() > 0;
                    spannedString = subscriptionViewModel.buildNotInterestedText();
                    spannedString2 = subscriptionViewModel.buildRestoreText();
                }
                else {
                    // A null view model hides all six feature lines and clears both texts.
                    spannedString = null;
                    spannedString2 = null;
                    zHasIncludes6 = false;
                    zHasIncludes1 = false;
                    zHasIncludes2 = false;
                    zHasIncludes3 = false;
                    zHasIncludes4 = false;
                    zHasIncludes5 = false;
                }
                if (viewModelDirty != 0L) {
                    dirty |= zHasIncludes6 ? 1024L : 512L;
                }
                if ((dirty & 0x60L) != 0x0L) {
                    dirty |= zHasIncludes2 ? 65536L : 32768L;
                }
                if ((dirty & 0x60L) != 0x0L) {
                    dirty |= zHasIncludes3 ? 262144L : 131072L;
                }
                if ((dirty & 0x60L) != 0x0L) {
                    dirty |= zHasIncludes4 ? 16384L : 8192L;
                }
                if ((dirty & 0x60L) != 0x0L) {
                    dirty |= zHasIncludes5 ? 256L : 128L;
                }
                if ((dirty & 0x60L) != 0x0L) {
                    dirty |= zHasIncludes1 ? 4096L : 2048L;
                }
                includes2Visibility = zHasIncludes2 ? 0 : 8;
                includes3Visibility = zHasIncludes3 ? 0 : 8;
                includes4Visibility = zHasIncludes4 ? 0 : 8;
                includes6Visibility = zHasIncludes6 ? 0 : 8;
                includes1Visibility = zHasIncludes1 ? 0 : 8;
                includes5Visibility = zHasIncludes5 ? 0 : 8;
            }
            else {
                spannedString = null;
                spannedString2 = null;
                includes5Visibility = 0;
                includes6Visibility = 0;
                includes1Visibility = 0;
                includes2Visibility = 0;
                includes3Visibility = 0;
                includes4Visibility = 0;
            }
            // 0x70 is the annual plan, view model or full rebind bit, mirroring 0x61 for the
            // monthly plan.
            if ((dirty & 0x70L) != 0x0L) {
                if (subscriptionViewModel != null) {
                    annualPlan = subscriptionViewModel.annualPlan;
                }
                else {
                    annualPlan = null;
                }
                this.updateRegistration(4, annualPlan);
            }
            else {
                annualPlan = null;
            }
        }
        else {
            // None of 0x71 being set means only child bits were raised, so every local stays null
            // or 0 and all the guarded writes below are skipped.
            monthlyPlan = null;
            annualPlan = null;
            spannedString2 = null;
            spannedString = null;
            includes2Visibility = 0;
            includes3Visibility = 0;
            includes5Visibility = 0;
            includes6Visibility = 0;
            includes4Visibility = 0;
            includes1Visibility = 0;
        }
        // Trace: a notice from the monthly plan alone gives dirty 0x1. That matches 0x61, so the
        // monthly binding is updated, but not 0x70, so the annual binding keeps its current plan
        // instead of receiving the null local.
        if ((dirty & 0x70L) != 0x0L) {
            this.annualPlanBinding.setViewModel(annualPlan);
        }
        if ((dirty & 0x61L) != 0x0L) {
            this.monthlyPlanBinding.setViewModel(monthlyPlan);
        }
        // Only a view model change or a full rebind touches the header model, the feature-line
        // visibility and the two texts. The restore text goes to termsView and the not-interested
        // text goes to legalView.
        if ((dirty & 0x60L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.termsView, spannedString2);
            this.toolbar.setModel(subscriptionViewModel);
            this.includes1.setVisibility(includes1Visibility);
            this.includes2.setVisibility(includes2Visibility);
            this.includes3.setVisibility(includes3Visibility);
            this.includes4.setVisibility(includes4Visibility);
            this.includes5.setVisibility(includes5Visibility);
            this.includes6.setVisibility(includes6Visibility);
            TextViewBindings.setTextIfChanged(this.legalView, spannedString);
        }
        // The feature-line texts are fixed resources applied once per full rebind, while their
        // visibility is recomputed on every view model change.
        if ((dirty & 0x40L) != 0x0L) {
            BindingAdapters.setTextResource(this.includesHeader, R.string.subscriptions_subscription_includes);
            BindingAdapters.setTextResource(this.includes1, R.string.subscriptions_includes1);
            BindingAdapters.setTextResource(this.includes2, R.string.subscriptions_includes2);
            BindingAdapters.setTextResource(this.includes3, R.string.subscriptions_includes3);
            BindingAdapters.setTextResource(this.includes4, R.string.subscriptions_includes4);
            BindingAdapters.setTextResource(this.includes5, R.string.subscriptions_includes5);
            BindingAdapters.setTextResource(this.includes6, R.string.subscriptions_includes6);
        }
        // Runs each child's pending bindings now, so the models passed to them above take effect
        // in this same pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.annualPlanBinding);
        executeBindingsOn(this.monthlyPlanBinding);
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local id n picks the bit, from 0 giving 0x1 up to 4 giving 0x10. Only property id 0,
        // which reports that the whole object changed, marks a bit; the return value tells the
        // library whether a rebind is needed.
        boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        b = true;
                    }
                }
                return b;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        b = true;
                    }
                }
                return b;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        b = true;
                    }
                }
                return b;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        b = true;
                    }
                }
                return b;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        b = true;
                    }
                }
                return b;
            }
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding or any of the three children has changes not yet applied.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.annualPlanBinding.hasPendingBindings()) {
            return true;
        }
        if (this.monthlyPlanBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x40, which every mask in executeBindings includes,
            // then invalidates each child so that they rebind too.
            this.dirtyFlags = 64L;
        }
        this.toolbar.invalidateAll();
        this.annualPlanBinding.invalidateAll();
        this.monthlyPlanBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner bindingLifecycleOwner) {
        super.setLifecycleOwner(bindingLifecycleOwner);
        // The children need the owner too, or any LiveData they bind would not be observed.
        this.toolbar.setLifecycleOwner(bindingLifecycleOwner);
        this.annualPlanBinding.setLifecycleOwner(bindingLifecycleOwner);
        this.monthlyPlanBinding.setLifecycleOwner(bindingLifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts only variable id 11 and raises 0x20. The children receive the new view model's
        // plans on the next executeBindings.
        if (11 != n) {
            return false;
        }
        this.viewModel = (SubscriptionViewModel) o;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
        return true;
    }
}
