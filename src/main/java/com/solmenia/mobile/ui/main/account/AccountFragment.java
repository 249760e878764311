/*
 * Hosts the account screen: it binds AccountViewModel to this fragment's own ViewModelStore and,
 * once the view is ready, routes ViewModel events to handler objects. The constructor builds a
 * ViewModelLazy from four small producers that share one lazily computed owner, so the ViewModel
 * is created or fetched only on the first getViewModel call. onViewReady first subscribes to the
 * "key" entry of the current navigation back-stack entry's SavedStateHandle, then to fifteen
 * SingleLiveEvent fields of the ViewModel. Each subscription is tied to the view's lifecycle owner
 * and wraps its handler, built with this fragment, in a FunctionObserver.
 */
package com.solmenia.mobile.ui.main.account;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.SavedStateHandle;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;

import account.AccountViewModel;
import account.BooleanFlagHandler;
import account.ChangePasswordNav;
import account.ContactSupportNav;
import account.LocationPermissionGrantedHandler;
import account.ManageNotificationNav;
import account.ManageProviderNav;
import account.ManageSubscriptionInAppPurchaseNav;
import account.ManageSubscriptionNav;
import account.ManageYesAccountNav;
import account.MvpdNav;
import account.NavigateBackAction;
import account.OpenWebLinkAction;
import account.PlayerSelectionNav;
import account.SubscriptionStateHandler;
import account.TeamSelectionNav;
import account.UpdateSocialLoginProfileNav;

import app.base.FragmentBase;
import app.base.SingleLiveEvent;

import app.databinding.BaseBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class AccountFragment extends FragmentBase<BaseBinding> {
    /**
     * Public and mutable; getAnalyticsStates returns whatever it holds when called, which is
     * ACCOUNT unless something reassigns it.
     */
    public AnalyticsUiStates analyticsUiStates = AnalyticsUiStates.ACCOUNT;
    /**
     * Built once in the constructor and never replaced; holding the lazy rather than the ViewModel
     * defers the lookup until the fragment can supply its store.
     */
    public final ViewModelLazy viewModel$delegate;

    public AccountFragment() {
        // The producer hands back this fragment, so the ViewModel is scoped to the fragment rather
        // than to its activity or a navigation graph.
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // One Lazy is shared by the store, extras and factory producers, so the owner is computed
        // at most once; NONE skips locking, so it must be read from a single thread, normally the
        // main thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(ownerProducer));
        // On first getValue the ViewModelLazy reads the store; if no AccountViewModel is stored
        // under its class yet, it builds one with the factory and extras, otherwise it returns the
        // stored instance, so views recreated for this fragment share one ViewModel.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override // app.base.FragmentBase
    public final AccountViewModel getViewModel() {
        // Resolves the ViewModel on first call; calling it before the fragment is attached fails
        // because the fragment's ViewModelStore is not available yet.
        return (AccountViewModel) this.viewModel$delegate.getValue();
    }

    @Override // app.base.FragmentBase
    public final AnalyticsUiStates getAnalyticsStates() {
        return this.analyticsUiStates;
    }

    @Override // app.base.FragmentBase
    public final int getLayoutId() {
        return com.solmenia.mobile.R.layout.account_fragment;
    }

    @Override // app.base.FragmentBase
    public final void onViewReady(View view) {
        // Throws NullPointerException for a null view, before any subscription is made.
        Intrinsics.checkNotNullParameter(view, "view");
        // Null when the navigation back stack is empty; then only the saved-state subscription is
        // skipped, and the ViewModel events below are still observed.
        NavBackStackEntry navBackStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (navBackStackEntry != null) {
            SavedStateHandle stateHandle = navBackStackEntry.getSavedStateHandle();
            if (stateHandle != null) {
                // A value stored under "key" in this entry's SavedStateHandle reaches
                // BooleanFlagHandler; the handle keeps the value, so a newly registered observer
                // also receives the last one stored.
                LiveData liveData = stateHandle.getLiveData("key");
                // Observers registered with the view's lifecycle owner are removed when the view
                // is destroyed, so a recreated view does not inherit earlier subscriptions;
                // getViewLifecycleOwner throws if called while there is no view.
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                BooleanFlagHandler booleanFlagHandler = new BooleanFlagHandler(this);
                liveData.observe(viewLifecycleOwner, new FunctionObserver(booleanFlagHandler));
            }
        }
        // The blocks from here repeat one pattern per ViewModel event: the handler gets this
        // fragment, and FunctionObserver.onChanged hands each emitted value to it. Pairings are as
        // written, for example profileEvent goes to MvpdNav and accountEvent to ManageProviderNav.
        SingleLiveEvent liveEvent = getViewModel().profileEvent;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        MvpdNav mvpdNav = new MvpdNav(this);
        liveEvent.observe(viewLifecycleOwner2, new FunctionObserver(mvpdNav));
        SingleLiveEvent liveEvent2 = getViewModel().accountEvent;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        ManageProviderNav manageProviderNav = new ManageProviderNav(this);
        liveEvent2.observe(viewLifecycleOwner3, new FunctionObserver(manageProviderNav));
        SingleLiveEvent liveEvent3 = getViewModel().manageYesAccountEvent;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        ManageYesAccountNav manageYesAccountNav = new ManageYesAccountNav(this);
        liveEvent3.observe(viewLifecycleOwner4, new FunctionObserver(manageYesAccountNav));
        SingleLiveEvent liveEvent4 = getViewModel().manageNotificationEvent;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        ManageNotificationNav manageNotificationNav = new ManageNotificationNav(this);
        liveEvent4.observe(viewLifecycleOwner5, new FunctionObserver(manageNotificationNav));
        SingleLiveEvent liveEvent5 = getViewModel().teamSelectionEvent;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        TeamSelectionNav teamSelectionNav = new TeamSelectionNav(this);
        liveEvent5.observe(viewLifecycleOwner6, new FunctionObserver(teamSelectionNav));
        SingleLiveEvent liveEvent6 = getViewModel().closeEvent;
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        NavigateBackAction navigateBackAction = new NavigateBackAction(this);
        liveEvent6.observe(viewLifecycleOwner7, new FunctionObserver(navigateBackAction));
        SingleLiveEvent liveEvent7 = getViewModel().playerSelectionEvent;
        LifecycleOwner viewLifecycleOwner8 = getViewLifecycleOwner();
        PlayerSelectionNav playerSelectionNav = new PlayerSelectionNav(this);
        liveEvent7.observe(viewLifecycleOwner8, new FunctionObserver(playerSelectionNav));
        SingleLiveEvent liveEvent8 = getViewModel().contactSupportEvent;
        LifecycleOwner viewLifecycleOwner9 = getViewLifecycleOwner();
        ContactSupportNav contactSupportNav = new ContactSupportNav(this);
        liveEvent8.observe(viewLifecycleOwner9, new FunctionObserver(contactSupportNav));
        SingleLiveEvent liveEvent9 = getViewModel().openWebLinkEvent;
        LifecycleOwner viewLifecycleOwner10 = getViewLifecycleOwner();
        OpenWebLinkAction openWebLinkAction = new OpenWebLinkAction(this);
        liveEvent9.observe(viewLifecycleOwner10, new FunctionObserver(openWebLinkAction));
        SingleLiveEvent liveEvent10 = getViewModel().changePasswordEvent;
        LifecycleOwner viewLifecycleOwner11 = getViewLifecycleOwner();
        ChangePasswordNav changePasswordNav = new ChangePasswordNav(this);
        liveEvent10.observe(viewLifecycleOwner11, new FunctionObserver(changePasswordNav));
        SingleLiveEvent liveEvent11 = getViewModel().manageSubscriptionEvent;
        LifecycleOwner viewLifecycleOwner12 = getViewLifecycleOwner();
        ManageSubscriptionNav manageSubscriptionNav = new ManageSubscriptionNav(this);
        liveEvent11.observe(viewLifecycleOwner12, new FunctionObserver(manageSubscriptionNav));
        // subscriptionEvent goes to ManageSubscriptionInAppPurchaseNav, and
        // chooseSubscriptionEvent, just below, goes to UpdateSocialLoginProfileNav.
        SingleLiveEvent liveEvent12 = getViewModel().subscriptionEvent;
        LifecycleOwner viewLifecycleOwner13 = getViewLifecycleOwner();
        ManageSubscriptionInAppPurchaseNav manageSubscriptionInAppPurchaseNav = new ManageSubscriptionInAppPurchaseNav(this);
        liveEvent12.observe(viewLifecycleOwner13, new FunctionObserver(manageSubscriptionInAppPurchaseNav));
        SingleLiveEvent liveEvent13 = getViewModel().chooseSubscriptionEvent;
        LifecycleOwner viewLifecycleOwner14 = getViewLifecycleOwner();
        UpdateSocialLoginProfileNav updateSocialLoginProfileNav = new UpdateSocialLoginProfileNav(this);
        liveEvent13.observe(viewLifecycleOwner14, new FunctionObserver(updateSocialLoginProfileNav));
        // locationPermissionEvent is handled by SubscriptionStateHandler, and locationResultEvent
        // below by LocationPermissionGrantedHandler.
        SingleLiveEvent liveEvent14 = getViewModel().locationPermissionEvent;
        LifecycleOwner viewLifecycleOwner15 = getViewLifecycleOwner();
        SubscriptionStateHandler subscriptionStateHandler = new SubscriptionStateHandler(this);
        liveEvent14.observe(viewLifecycleOwner15, new FunctionObserver(subscriptionStateHandler));
        SingleLiveEvent liveEvent15 = getViewModel().locationResultEvent;
        LifecycleOwner viewLifecycleOwner16 = getViewLifecycleOwner();
        LocationPermissionGrantedHandler locationPermissionGrantedHandler = new LocationPermissionGrantedHandler(this);
        liveEvent15.observe(viewLifecycleOwner16, new FunctionObserver(locationPermissionGrantedHandler));
    }
}
