/*
 * Hosts the in-app purchase screen of subscription management.
 * ManageSubscriptionInAppPurchaseViewModelInitializer and its factory lazily provide a
 * SubscriptionViewModel scoped to this fragment. Once the view exists, five view-model streams are
 * bound to action classes: back events, errors, subscription updates, the result state and a
 * further event. All observers are tied to the view lifecycle, so they stop when the view is
 * destroyed.
 */
package com.solmenia.mobile.ui.main.account.manageSubscription;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.solmenia.mobile.R;

import app.databinding.ManageSubscriptionBaseBinding2;

import kotlin.LazyKt;
import kotlin.Lazy;

import subscriptionManagement.PurchaseBackAction;
import subscriptionManagement.PurchaseResultAction;
import subscriptionManagement.RefreshPurchaseAction;
import subscriptionManagement.ShowStoreAccessErrorAction;
import subscriptionManagement.ShowStoreAccessErrorOnFailureAction;
import subscriptionManagement.SubscriptionViewModel;

import app.base.FragmentBase;
import app.base.SingleLiveEvent;

import kotlin.jvm.functions.Function1;

public final class ManageSubscriptionInAppPurchase extends FragmentBase<ManageSubscriptionBaseBinding2> {
    /**
     * Left unevaluated by the constructor. The first getViewModel call builds the view model, and
     * the fragment must be attached by then because the factory calls requireActivity.
     */
    public final Lazy viewModelLazy;

    public ManageSubscriptionInAppPurchase() {
        Lazy lazy;
        ManageSubscriptionInAppPurchaseOwnerSupplier ownerPropertyGetter = new ManageSubscriptionInAppPurchaseOwnerSupplier(this);
        lazy = (Lazy) LazyKt.lazy(
                new ManageSubscriptionInAppPurchaseViewModelInitializer(
                        ownerPropertyGetter,
                        this
                ));
        this.viewModelLazy = lazy;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_manage_subscription_in_app_purchase;
    }

    @Override
    public final SubscriptionViewModel getViewModel() {
        return (SubscriptionViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewReady(View view) {
        ((ManageSubscriptionBaseBinding2)this.getBinding()).onBindingReady();
        // The binding is prepared before any observer is registered, and every observe call
        // receives a new wrapper around a new action instance.
        SingleLiveEvent backEvent = this.getViewModel().state.backEvent;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Function1 onBack = new PurchaseBackAction(this);
        backEvent.observe(lifecycleOwner, new ManageSubscriptionInAppPurchaseObserver(onBack));
        SingleLiveEvent event = this.getViewModel().getError();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Function1 action = new ShowStoreAccessErrorAction(this);
        event.observe(owner, new ManageSubscriptionInAppPurchaseObserver(action));
        // The locals event, owner and action are reused for the remaining registrations, and each
        // pairing stands alone.
        event = this.getViewModel().subscribed;
        owner = this.getViewLifecycleOwner();
        action = new RefreshPurchaseAction(this);
        event.observe(owner, new ManageSubscriptionInAppPurchaseObserver(action));
        // This stream is typed as LiveData. A newly added observer receives its current value, if
        // one is set, once the view lifecycle starts, so PurchaseResultAction can run again after
        // the view is recreated.
        LiveData resultData = this.getViewModel().getState2();
        owner = this.getViewLifecycleOwner();
        action = new PurchaseResultAction(this);
        resultData.observe(owner, new ManageSubscriptionInAppPurchaseObserver(action));
        event = this.getViewModel().getEvent();
        owner = this.getViewLifecycleOwner();
        action = new ShowStoreAccessErrorOnFailureAction(this);
        event.observe(owner, new ManageSubscriptionInAppPurchaseObserver(action));
    }

    /**
     * Static constant, set to 0 by the static initializer below.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
