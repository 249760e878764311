/*
 * Binds the subscription management screen to a SubscriptionViewModel. The annual and monthly plan
 * items feed two included plan-item bindings, renewsOnText fills the subtitle, and the view model
 * itself goes to an included large title header. The plan items are registered as observables, so
 * their notifications reach onFieldChange and set dirty bits. executeBindings then updates the
 * affected child and runs the pending bindings of all three children.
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
import androidx.lifecycle.LifecycleOwner;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.account.manageSubscription.ManageSubscriptionInAppPurchase;

import app.binding.BindingAdapters;
import app.subscription2.SubscriptionPlanItem;
import subscriptionManagement.SubscriptionViewModel;
import app.text.TextViewBindings;

public final class ManageSubscriptionBinding4 extends ManageSubscriptionBaseBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray VIEW_IDS;
    /**
     * Dirty bits: 1 annualPlan, 2 monthlyPlan, 4, 8 and 16 the field slots 2, 3 and 4, 64 the view
     * model variable, 128 a full invalidation. invalidateAll in the constructor replaces the
     * starting value of -1.
     */
    public long mDirtyFlags = -1;

    static {
        // Eleven slots. The root (0) includes large_title_header at slot 4, and the inner
        // ConstraintLayout (1) includes two item_choose_subscription_plan layouts at slots 5 and
        // 6.
        String[] strArr = {"large_title_header"};
        INCLUDES.setIncludes(0, strArr, new int[]{4}, new int[]{R.layout.large_title_header});
        ViewDataBinding.IncludedLayouts includes = INCLUDES;
        String[] strArr2 = {"item_choose_subscription_plan", "item_choose_subscription_plan"};
        includes.setIncludes(1, strArr2, new int[]{5, 6}, new int[]{R.layout.item_choose_subscription_plan, R.layout.item_choose_subscription_plan});
        // Slots 7 to 10 are views found by id alone, with no binding expressions applied.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.guideline_start, 7);
        VIEW_IDS.put(R.id.guideline_end, 8);
        VIEW_IDS.put(R.id.nsvSubscriptions, 9);
        VIEW_IDS.put(R.id.guideline_center, 10);
    }

    public ManageSubscriptionBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_IDS));
    }

    private ManageSubscriptionBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 becomes leftItem and slot 6 becomes rightItem, so the annual plan is shown in
        // slot 5 and the monthly plan in slot 6.
        super(bindingComponent, view, (InfoBinding) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[3],
                (InfoBinding) bindings[6], (TextView) bindings[2], (LargeTitleHeaderBinding) bindings[4]);
        Guideline guidelineCenter = (Guideline) bindings[10];
        Guideline guidelineEnd = (Guideline) bindings[8];
        Guideline guidelineStart = (Guideline) bindings[7];
        NestedScrollView subscriptionsScroll = (NestedScrollView) bindings[9];
        ViewDataBinding infoBinding = this.leftItem;
        if (infoBinding != null) {
            // Each included binding is linked to this one, so its rebind requests are forwarded
            // here.
            infoBinding.mContainingBinding = this;
        }
        container.setTag(null);
        titleText.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding infoBinding2 = this.rightItem;
        if (infoBinding2 != null) {
            infoBinding2.mContainingBinding = this;
        }
        subtitleText.setTag(null);
        ViewDataBinding headerBinding = this.titleHeader;
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        SubscriptionViewModel viewModel;
        SubscriptionPlanItem item;
        SubscriptionPlanItem item2;
        String str2;
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.mViewModel;
        item = null;
        if ((flag & 195) != 0) {
            if ((flag & 193) != 0) {
                if (viewModel != null) {
                    item = viewModel.annualPlan;
                } else {
                    item = null;
                }
                // Registers the current annual plan on slot 0, so its notifications set bit 1.
                updateRegistration(0, item);
            } else {
                item = null;
            }
            if ((flag & 194) != 0) {
                if (viewModel != null) {
                    item2 = viewModel.monthlyPlan;
                } else {
                    item2 = null;
                }
                updateRegistration(1, item2);
            } else {
                item2 = null;
            }
            // renewsOnText is read only when the view model changes or on a full pass. It is not
            // observed, so changing it alone does not refresh the subtitle.
            str2 = (flag & 192) != 0 && viewModel != null ? viewModel.renewsOnText : null;
        } else {
            str2 = null;
            item2 = null;
        }
        if ((flag & 193) != 0) {
            this.leftItem.setViewModel(item);
        }
        // The localized title is static and is applied only on a full invalidation.
        if ((flag & 128) != 0) {
            BindingAdapters.setLocalizedText(titleText, R.string.manageSubscriptions_pleaseGoToGoogle);
        }
        if ((flag & 194) != 0) {
            this.rightItem.setViewModel(item2);
        }
        if ((flag & 192) != 0) {
            BindingAdapters.bindOptionalText(subtitleText, str2);
            // Both calls receive the same text, which is null when there is no view model.
            TextViewBindings.setTextIfChanged(subtitleText, str2);
            this.titleHeader.setViewModel(viewModel);
        }
        // The children run after this binding has handed them their items, in the order header,
        // left item, right item.
        executeBindingsOn(this.titleHeader);
        executeBindingsOn(this.leftItem);
        executeBindingsOn(this.rightItem);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            boolean z = false;
            if (i == 1) {
                SubscriptionPlanItem planItem = (SubscriptionPlanItem) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        z = true;
                    }
                }
                return z;
            } else if (i == 2) {
                InfoBinding infoBinding = (InfoBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        z = true;
                    }
                }
                return z;
            } else if (i == 3) {
                LargeTitleHeaderBinding headerBinding = (LargeTitleHeaderBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                        z = true;
                    }
                }
                return z;
            } else if (i != 4) {
                return false;
            } else {
                InfoBinding infoBinding2 = (InfoBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                        z = true;
                    }
                }
                return z;
            }
        } else {
            SubscriptionPlanItem planItem2 = (SubscriptionPlanItem) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void onBindingReady() {
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, checked after this binding's own bits.
        boolean l = this.titleHeader.hasPendingBindings() || this.leftItem.hasPendingBindings() || this.rightItem.hasPendingBindings();
        return l;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the bits to 128 alone, then invalidates each child before requesting one
            // rebind.
            this.mDirtyFlags = 128;
        }
        this.titleHeader.invalidateAll();
        this.leftItem.invalidateAll();
        this.rightItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleHeader.setLifecycleOwner(lifecycleOwner);
        this.leftItem.setLifecycleOwner(lifecycleOwner);
        this.rightItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            ManageSubscriptionInAppPurchase manageSubscriptionInAppPurchase = (ManageSubscriptionInAppPurchase) obj;
        } else if (11 != i) {
            return false;
        } else {
            this.mViewModel = (SubscriptionViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        return true;
    }
}
