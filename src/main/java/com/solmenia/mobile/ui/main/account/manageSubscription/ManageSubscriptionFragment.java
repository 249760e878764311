/*
 * Hosts the subscription-management screen: FragmentBase inflates its layout, and a
 * SubscriptionViewModel scoped to this fragment is created lazily. On first access,
 * ManageSubscriptionFragmentViewModelInitializer asks a ViewModelProvider keyed on this fragment
 * for the view model, and ManageSubscriptionFragmentViewModelFactory builds it if the store has
 * none. Once the view exists, back events and URLs from the view model reach FragmentBackAction
 * and OpenUrlAction through observers bound to the view lifecycle.
 */
package com.solmenia.mobile.ui.main.account.manageSubscription;

import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.solmenia.mobile.R;

import app.databinding.ManageSubscriptionBaseBinding;

import kotlin.LazyKt;
import kotlin.Lazy;

import subscriptionManagement.FragmentBackAction;
import subscriptionManagement.OpenUrlAction;
import subscriptionManagement.SubscriptionViewModel;

import te.ClickHandler;

import app.base.FragmentBase;
import app.base.SingleLiveEvent;

import kotlin.jvm.functions.Function1;

public final class ManageSubscriptionFragment extends FragmentBase<ManageSubscriptionBaseBinding> {
    /**
     * The constructor only wraps the initializer, so nothing is built yet. The view model must not
     * be read before the fragment is attached, because the factory calls requireActivity.
     */
    public final Lazy viewModelLazy;

    public ManageSubscriptionFragment() {
        Lazy lazy;
        ManageSubscriptionFragmentOwnerSupplier ownerPropertyGetter = new ManageSubscriptionFragmentOwnerSupplier(this);
        lazy = (Lazy) LazyKt.lazy(
                new ManageSubscriptionFragmentViewModelInitializer(
                        ownerPropertyGetter,
                        this
                ));

        this.viewModelLazy = lazy;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_manage_subscription;
    }

    @Override
    public final SubscriptionViewModel getViewModel() {
        // The first call runs the initializer, and each later call returns the instance cached in
        // the Lazy.
        return (SubscriptionViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewReady(View view) {
        ((ManageSubscriptionBaseBinding)this.getBinding()).updateTitle();
        ((ManageSubscriptionBaseBinding)this.getBinding()).manageButton.setMovementMethod(LinkMovementMethod.getInstance());
        ((ManageSubscriptionBaseBinding)this.getBinding()).cancelSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
        // The click handler is attached only when the binding holds a non-null icon.
        View expandCollapseIcon = (((ManageSubscriptionBaseBinding)this.getBinding()).expandCollapseIcon);
        if (expandCollapseIcon != null) {
            expandCollapseIcon.setOnClickListener(new ClickHandler(this, 1));
        }

        SingleLiveEvent backEvent = this.getViewModel().state.backEvent;
        // Observers bound to the view lifecycle are removed when the view is destroyed, so a
        // recreated view does not stack duplicate observers on the same events.
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Function1 onBack = new FragmentBackAction(this);
        backEvent.observe(lifecycleOwner, new ManageSubscriptionFragmentObserver(onBack));

        SingleLiveEvent errorLiveData = this.getViewModel().urlToOpen;
        LifecycleOwner errorOwner = this.getViewLifecycleOwner();
        Function1 onError = new OpenUrlAction(this);
        // Each observe call gets a new wrapper around a new action, so the two registrations are
        // independent.
        errorLiveData.observe(errorOwner, new ManageSubscriptionFragmentObserver(onError));
    }

    /**
     * Static constant, set to 0 by the static initializer below.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
