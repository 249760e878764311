/*
 * Binds the manage-subscription screen: a title header include, two subscription plan item
 * includes, a title and a subtitle, all driven by one SubscriptionViewModel. setVariable stores
 * the view model and marks it dirty, and the observed plan items and included bindings set their
 * own bits through onFieldChange. executeBindings then reads those bits and pushes only the
 * changed values into views and child bindings. mDirtyFlags is the shared state; it is read and
 * cleared under the binding's lock, and invalidateAll makes every branch run. The includes are
 * rebound and given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.account.manageSubscription.ManageSubscriptionInAppPurchase;
import app.subscription2.SubscriptionPlanItem;
import subscriptionManagement.SubscriptionViewModel;
import app.binding.BindingAdapters;

public final class ManageSubscriptionBinding3 extends ManageSubscriptionBaseBinding2 {

    /**
     * Maps the root (slot 0) to a large title header at slot 4, and view slot 1 to two plan item
     * includes at slots 5 and 6; the 10 matches the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; slots 7 to 9 let mapBindings record them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1 and 2 track changes in the annual and monthly plans, bits 4, 8 and 16 the field ids
     * 2, 3 and 4 in onFieldChange, bit 64 a new view model and bit 128 a full rebind.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts iL = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = iL;
        iL.setIncludes(0, new String[]{"large_title_header"}, new int[]{4}, new int[]{R.layout.large_title_header});
        sIncludes.setIncludes(1, new String[]{"item_choose_subscription_plan", "item_choose_subscription_plan"}, new int[]{5, 6}, new int[]{R.layout.item_choose_subscription_plan, R.layout.item_choose_subscription_plan});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.nsvSubscriptions, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setters on other threads; the children are queried
        // only after it is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleHeader.hasPendingBindings()) {
            return true;
        }
        if (this.leftItem.hasPendingBindings()) {
            return true;
        }
        if (this.rightItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ManageSubscriptionBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree, including the included layouts, into a 10-slot array,
        // and the private constructor then casts the entries.
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting 128 alone is enough, because every mask in executeBindings contains that
            // bit.
            this.mDirtyFlags = 128;
        }
        // The children are invalidated too, so executeBindingsOn rebinds their views in the same
        // pass.
        this.titleHeader.invalidateAll();
        this.leftItem.invalidateAll();
        this.rightItem.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModel(SubscriptionPlanItem subscriptionPlanItem, int i) {
        // Only field id 0, the data-binding id for all properties, marks the annual plan dirty;
        // any other id is reported as unhandled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel1(SubscriptionPlanItem subscriptionPlanItem, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModel2(InfoBinding viewDataBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModel3(LargeTitleHeaderBinding largeTitleHeaderBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModel4(InfoBinding viewDataBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a watched object was registered under; 0 and 1 are the plans
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SubscriptionPlanItem) object, fieldId);
            case 1:
                return onChangeViewModel1((SubscriptionPlanItem) object, fieldId);
            case 2:
                return onChangeViewModel2((InfoBinding) object, fieldId);
            case 3:
                return onChangeViewModel3((LargeTitleHeaderBinding) object, fieldId);
            case 4:
                return onChangeViewModel4((InfoBinding) object, fieldId);
            default:
                return false;
        }
    }

    private ManageSubscriptionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (InfoBinding) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[3], (InfoBinding) bindings[6], (TextView) bindings[2], (LargeTitleHeaderBinding) bindings[4]);
        // Type checks on views that have no binding field
        Guideline guidelineEnd = (Guideline) bindings[8];
        Guideline guidelineStart = (Guideline) bindings[7];
        NestedScrollView nsvSubscriptions = (NestedScrollView) bindings[9];
        // -1 sets every bit, and the invalidateAll call below narrows it to 128, which still
        // selects every branch.
        this.mDirtyFlags = -1;
        // setContainedBinding makes this binding the include's parent, so the include's changes
        // reach this binding.
        setContainedBinding(this.leftItem);
        this.container.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.rightItem);
        this.subtitleText.setTag(null);
        setContainedBinding(this.titleHeader);
        // Tagging the root lets DataBindingUtil.getBinding find this instance from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returning true for ids 2 and 11 tells the caller that this layout declares them; any
        // other id returns false.
        if (2 == variableId) {
            ManageSubscriptionInAppPurchase activity = (ManageSubscriptionInAppPurchase) variable;
        } else if (11 == variableId) {
            this.mViewModel = (SubscriptionViewModel) variable;
            synchronized (this) {
                // Bit 64 makes the next pass re-read both plans and the renewal text.
                this.mDirtyFlags |= 64;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        SubscriptionPlanItem subscriptionPlanItem;
        SubscriptionPlanItem subscriptionPlanItem2;
        String str;
        long flag;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock keeps any bits set during binding
            // for the next pass instead of losing them.
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubscriptionViewModel subscriptionViewModel = this.mViewModel;
        // 195 is 128|64|2|1, every change that can affect the plans or the renewal text. For
        // example, a change to the annual plan alone gives flag 1. Then only the 193 branches run,
        // and the monthly item and the subtitle are not touched.
        long flag2 = 195 & flag;
        String str2 = null;
        if (flag2 != 0) {
            long flag3 = flag & 193;
            if (flag3 != 0) {
                if (subscriptionViewModel != null) {
                    subscriptionPlanItem2 = subscriptionViewModel.annualPlan;
                } else {
                    subscriptionPlanItem2 = null;
                }
                // Moves the plan observer on local field 0 to the current annual plan, so its
                // later changes arrive through onFieldChange as bit 1.
                updateRegistration(0, subscriptionPlanItem2);
            } else {
                subscriptionPlanItem2 = null;
            }
            long flag4 = flag & 194;
            if (flag4 != 0) {
                if (subscriptionViewModel != null) {
                    subscriptionPlanItem = subscriptionViewModel.monthlyPlan;
                } else {
                    subscriptionPlanItem = null;
                }
                updateRegistration(1, subscriptionPlanItem);
            } else {
                subscriptionPlanItem = null;
            }
            // The renewal text depends only on the view model itself (64) or a full rebind (128),
            // never on plan changes.
            if ((flag & 192) != 0 && subscriptionViewModel != null) {
                str2 = subscriptionViewModel.renewsOnText;
                str = str2;
            } else {
                str = null;
            }
        } else {
            str = null;
            subscriptionPlanItem = null;
            subscriptionPlanItem2 = null;
        }
        if ((flag & 193) != 0) {
            this.leftItem.setViewModel(subscriptionPlanItem2);
        }
        if ((flag & 128) != 0) {
            // The title is a fixed string resource, so it is set only on a full rebind.
            BindingAdapters.setLargeText(this.titleText, R.string.manageSubscriptions_pleaseGoToGoogle);
        }
        if ((flag & 194) != 0) {
            this.rightItem.setViewModel(subscriptionPlanItem);
        }
        if ((flag & 192) != 0) {
            // The project adapter and the standard setText get the same string, and the header
            // gets the whole view model; a null view model passes null to all three.
            BindingAdapters.bindSubtitle(this.subtitleText, str);
            TextViewBindingAdapter.setText(this.subtitleText, str);
            this.titleHeader.setViewModel(subscriptionViewModel);
        }
        // Each child runs its pending bindings now, after this pass has handed it a new view
        // model, so the screen and its includes update in the same call.
        executeBindingsOn(this.titleHeader);
        executeBindingsOn(this.leftItem);
        executeBindingsOn(this.rightItem);
    }

    @Override // app.databinding.ManageSubscriptionBaseBinding2
    public void onBindingReady() {
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData bound inside the includes follows the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleHeader.setLifecycleOwner(lifecycleOwner);
        this.leftItem.setLifecycleOwner(lifecycleOwner);
        this.rightItem.setLifecycleOwner(lifecycleOwner);
    }
}
