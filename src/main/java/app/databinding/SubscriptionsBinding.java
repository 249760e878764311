/*
 * Binds a subscription-plan screen to a SubscriptionViewModel, including three nested bindings: a
 * toolbar header and two plan items for the monthly and annual plans. setVariable sets bit 32 of
 * mDirtyFlags, invalidateAll sets bit 64, and change notifications from the observed plan items
 * set bits 1 and 16 through onFieldChange. executeBindings reads and clears the flags, updates
 * views and child models by bit mask, then runs the children's pending bindings. Six "includes"
 * labels are shown only when their remotely localized string is non-empty. Lifecycle owner,
 * invalidation and pending-binding checks are passed down to all three children.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.account.RemoteLocalization;
import app.subscription2.SubscriptionPlanItem;
import app.subscription2.SubscriptionViewModel;
import com.solmenia.mobile.R;

public final class SubscriptionsBinding extends SubscriptionPlansBindingBase {
    
    /**
     * The view at index 0 contains the header include, stored at binding index 11. The view at
     * index 1 contains two plan-item includes at 12 and 13. 15 is the size of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_title_header_stepper"}, new int[]{11}, new int[]{R.layout.layout_title_header_stepper});
        sIncludes.setIncludes(1, new String[]{"item_choose_subscription_plan", "item_choose_subscription_plan"}, new int[]{12, 13}, new int[]{R.layout.item_choose_subscription_plan, R.layout.item_choose_subscription_plan});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelsContainer, 14);
    }

    /**
     * Bit 1 means the monthly plan changed and bit 16 the annual plan. Bits 2, 4 and 8 come from
     * onFieldChange local ids 1 to 3. Bit 32 means a new view model and bit 64 a full refresh.
     * Bits 128 to 262144 only record visibility branches on the local copy. Guarded by this
     * object's monitor.
     */
    public long mDirtyFlags;

    
    public SubscriptionsBinding(DataBindingComponent bindingComponent, View root) {
    
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    
    }

    
    private SubscriptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    
        super(bindingComponent, root, (InfoBinding) bindings[12], (InfoBinding) bindings[13], (TextView) bindings[2], (TextView) bindings[3], (ToolbarBinding) bindings[11], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        this.mDirtyFlags = -1L;
        // Linking each included binding to this one routes its rebind requests through this
        // binding, so parent and children execute in one pass.
        if (this.annualPlanBinding != null)
            this.annualPlanBinding.mContainingBinding = this;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.monthlyPlanBinding != null)
            this.monthlyPlanBinding.mContainingBinding = this;
        this.termsView.setTag(null);
        this.includesHeader.setTag(null);
        if (this.toolbar != null)
            this.toolbar.mContainingBinding = this;
        this.includes1.setTag(null);
        this.includes2.setTag(null);
        this.includes3.setTag(null);
        this.includes4.setTag(null);
        this.includes5.setTag(null);
        this.includes6.setTag(null);
        this.legalView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        SpannedString restoreText = null;
        SpannedString notInterestedText = null;
        int includes2Visibility = 0, includes3Visibility = 0, includes5Visibility = 0, includes6Visibility = 0, includes4Visibility = 0, includes1Visibility = 0;


        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        SubscriptionPlanItem subscriptionPlanItem = null;
        SubscriptionPlanItem subscriptionPlanItem2 = null;

        // 113 is 64|32|16|1, every bit that requires rereading the model or a plan item. For
        // example, a change to the annual plan alone (bit 16) skips the monthly and includes
        // blocks and refreshes only the annual plan.
        if ((dirtyFlags & 113L) != 0) {
            if ((dirtyFlags & 97L) != 0) {
                if (subscriptionViewModel != null)
                    subscriptionPlanItem = subscriptionViewModel.monthlyPlan;
                // Registers the monthly plan under local field id 0, replacing any earlier
                // registration, so its change notifications arrive in onFieldChange case 0 and set
                // bit 1.
                this.updateRegistration(0, subscriptionPlanItem);
            }
            
            if ((dirtyFlags & 96L) != 0) {
                boolean includes6 = false, includes1 = false, includes2 = false, includes3 = false, includes4 = false, includes5 = false;

                if (subscriptionViewModel != null) {
                    // A label is visible only if its localized string is non-empty. For example,
                    // an empty subscriptions_includes3 gives false and visibility 8 (View.GONE).
                    // With no view model, all six stay false and every label is hidden.
                    includes6 = RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_includes6).length() > 0;
                    includes2 = RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_includes2).length() > 0;
                    includes3 = RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_includes3).length() > 0;
                    includes4 = RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_includes4).length() > 0;
                    includes5 = RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_includes5).length() > 0;
                    includes1 = RemoteLocalization.INSTANCE.getLocalizedString(R.string.subscriptions_includes1).length() > 0;
                    notInterestedText = subscriptionViewModel.buildNotInterestedText();
                    restoreText = subscriptionViewModel.buildRestoreText();
                }
                if ((dirtyFlags & 96L) != 0)
                    dirtyFlags |= includes6 ? 1024L : 512L;
                if ((dirtyFlags & 96L) != 0)
                    dirtyFlags |= includes2 ? 65536L : 32768L;
                if ((dirtyFlags & 96L) != 0)
                    dirtyFlags |= includes3 ? 262144L : 131072L;
                if ((dirtyFlags & 96L) != 0)
                    dirtyFlags |= includes4 ? 16384L : 8192L;
                if ((dirtyFlags & 96L) != 0)
                    dirtyFlags |= includes5 ? 256L : 128L;
                if ((dirtyFlags & 96L) != 0)
                    dirtyFlags |= includes1 ? 4096L : 2048L;

                includes2Visibility = includes2 ? 0 : 8;
                includes3Visibility = includes3 ? 0 : 8;
                includes5Visibility = includes5 ? 0 : 8;
                includes6Visibility = includes6 ? 0 : 8;
                includes4Visibility = includes4 ? 0 : 8;
                includes1Visibility = includes1 ? 0 : 8;
            }
            if ((dirtyFlags & 112L) != 0) {
                if (subscriptionViewModel != null)
                    subscriptionPlanItem2 = subscriptionViewModel.annualPlan;
                // Works like the monthly plan, but under local field id 4, so annual plan changes
                // set bit 16.
                this.updateRegistration(4, subscriptionPlanItem2);
            }
        }
        // Children receive their new plan items before executeBindingsOn below runs them, so they
        // render in this same pass.
        if ((dirtyFlags & 112L) != 0)
            this.annualPlanBinding.setViewModel(subscriptionPlanItem2);
        if ((dirtyFlags & 97L) != 0)
            this.monthlyPlanBinding.setViewModel(subscriptionPlanItem);
        if ((dirtyFlags & 96L) != 0) {
            app.text.TextViewBindings.setTextIfChanged(this.termsView, restoreText);

            // The toolbar receives the whole view model, null included, on each model change or
            // full refresh.
            this.toolbar.setModel(subscriptionViewModel);

            this.includes1.setVisibility(includes1Visibility);
            this.includes2.setVisibility(includes2Visibility);
            this.includes3.setVisibility(includes3Visibility);
            this.includes4.setVisibility(includes4Visibility);
            this.includes5.setVisibility(includes5Visibility);
            this.includes6.setVisibility(includes6Visibility);
            app.text.TextViewBindings.setTextIfChanged(this.legalView, notInterestedText);
        }
        // The header and label texts are constant resources, so only a full refresh sets them. The
        // visibility set above can still hide any label.
        if ((dirtyFlags & 64L) != 0) {
            BindingAdapters.setTextResource(this.includesHeader, R.string.subscriptions_subscription_includes);
            BindingAdapters.setTextResource(this.includes1, R.string.subscriptions_includes1);
            BindingAdapters.setTextResource(this.includes2, R.string.subscriptions_includes2);
            BindingAdapters.setTextResource(this.includes3, R.string.subscriptions_includes3);
            BindingAdapters.setTextResource(this.includes4, R.string.subscriptions_includes4);
            BindingAdapters.setTextResource(this.includes5, R.string.subscriptions_includes5);
            BindingAdapters.setTextResource(this.includes6, R.string.subscriptions_includes6);
        }
        // Runs each child's pending bindings after this binding's own updates. This happens on
        // every call, even when no bit here was set.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.annualPlanBinding);
        executeBindingsOn(this.monthlyPlanBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag = false;

        switch (localFieldId) {
        case 0:
            // The monthly plan is registered at id 0. Only field id 0 sets bit 1; any other field
            // id returns false.
            SubscriptionPlanItem monthlyPlan = (SubscriptionPlanItem) object;
            switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                flag = true;
                break;
            }
            break;
        case 1:
            InfoBinding planItemBinding = (InfoBinding) object;
            switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                flag = true;
                break;
            }
            break;
        case 2:
            ToolbarBinding toolbarBinding = (ToolbarBinding) object;
            switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                flag = true;
                break;
            }
            break;
        case 3:
            InfoBinding planItemBinding2 = (InfoBinding) object;
            switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                flag = true;
                break;
            }
            break;
        case 4:
            // The annual plan is registered at id 4. Only field id 0 sets bit 16, which refreshes
            // the annual plan through masks 113 and 112.
            SubscriptionPlanItem annualPlan = (SubscriptionPlanItem) object;
            switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                flag = true;
                break;
            }
            break;
        }
        return flag;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any child counts as pending work for this binding.
        if (this.toolbar.hasPendingBindings())
            return true;
        if (this.annualPlanBinding.hasPendingBindings())
            return true;
        if (this.monthlyPlanBinding.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than adding to them. Bit 64 alone matches every mask
            // in executeBindings, so all blocks run.
            this.mDirtyFlags = 64L;
        }
        // The children are invalidated too, so each rebinds fully in the same pass.
        this.toolbar.invalidateAll();
        this.annualPlanBinding.invalidateAll();
        this.monthlyPlanBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.annualPlanBinding.setLifecycleOwner(lifecycleOwner);
        this.monthlyPlanBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean flag;

        // Only id 11 is accepted. Bit 32 triggers the monthly, includes and annual blocks but not
        // the resource-only block; other ids return false.
        if (11 == variableId) {
            this.viewModel = (SubscriptionViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }
}
