/*
 * Shows the subscription plans screen and routes the user onward after subscribing. onViewReady
 * wires the view model's LiveData streams to handlers through ObserverAdapter for the view's
 * lifetime. The view model itself is built lazily by ViewModelInitializer and scoped to this
 * fragment. navigateAfterSubscribe reads the stored entry path and goes to team selection, the
 * account screen or the watch screen, or steps back with an auto-play flag.
 */
package com.solmenia.mobile.ui.main.subscription;

import app.account.SharedPrefsProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.base.FragmentBase;
import app.base.SingleLiveEvent;
import app.databinding.SubscriptionPlansBindingBase;
import app.navigation.actions.TeamSelectionNavAction;
import app.subscription2.AutoPlayArgsHandler;
import app.subscription2.AutoPlayStateHandler;
import app.subscription2.AutoPlayToggleHandler;
import app.subscription2.BackPressHandler;
import app.subscription2.ChooseSubscriptionArgs;
import app.subscription2.HidePlanHandler;
import app.subscription2.NoSubscriptionHandler;
import app.subscription2.PurchaseHandler;
import app.subscription2.RestoreFailedHandler;
import app.subscription2.StoreAccessErrorAlertHandler;
import app.subscription2.StoreAccessErrorHandler;
import app.subscription2.SubscriptionViewModel;
import app.analytics2.PlayerUtils;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.teamselection.TeamSelectionNavPath;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseSubscriptionFragment extends FragmentBase<SubscriptionPlansBindingBase> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Reads ChooseSubscriptionArgs from the arguments Bundle on first access; a fragment without
     * arguments fails at that point, not at construction.
     */
    public final androidx.navigation.NavArgsLazy viewModelDelegate = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ChooseSubscriptionArgs.class), new ArgumentsProvider(this));
    /**
     * Built at construction but resolved on the first getViewModel call, which runs
     * ViewModelInitializer once and caches the result.
     */
    public final Lazy viewModelLazy = (Lazy) LazyKt.lazy(new ViewModelInitializer(new FragmentProvider(this), this));

    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((SubscriptionPlansBindingBase) getBinding()).termsView.setMovementMethod(LinkMovementMethod.getInstance());
        // Links in termsView and legalView need LinkMovementMethod to respond to taps. legalView
        // is nullable in the binding, so it is set only when the layout has it.
        TextView legalView = ((SubscriptionPlansBindingBase) getBinding()).legalView;
        if (legalView != null) {
            legalView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and a recreated view does not stack duplicates.
        getViewModel().loading.observe(getViewLifecycleOwner(), new ObserverAdapter(new AutoPlayToggleHandler(this)));
        getViewModel().getState2().observe(getViewLifecycleOwner(), new ObserverAdapter(new AutoPlayStateHandler(this)));
        getViewModel().subscribed.observe(getViewLifecycleOwner(), new ObserverAdapter(new AutoPlayArgsHandler(this)));
        getViewModel().loading2.backEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(new BackPressHandler(this)));
        getViewModel().notInterestedEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(new HidePlanHandler(this)));
        getViewModel().planSelectionEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(new PurchaseHandler(this)));

        SingleLiveEvent singleLiveEvent = getViewModel().subscriptionUnavailableEvents;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        StoreAccessErrorHandler storeAccessErrorHandler = new StoreAccessErrorHandler(this);
        ObserverAdapter observerAdapter = new ObserverAdapter(storeAccessErrorHandler);
        singleLiveEvent.observe(viewLifecycleOwner, observerAdapter);
        getViewModel().getError().observe(getViewLifecycleOwner(), new ObserverAdapter(new StoreAccessErrorAlertHandler(this)));
        getViewModel().getRestored().observe(getViewLifecycleOwner(), new ObserverAdapter(new NoSubscriptionHandler(this)));
        getViewModel().getEvent().observe(getViewLifecycleOwner(), new ObserverAdapter(new RestoreFailedHandler(this)));
    }

    @Override
    public final SubscriptionViewModel getViewModel() {
        // The first call needs the fragment attached, because the factory calls requireActivity;
        // later calls return the cached instance.
        return (SubscriptionViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.choose_subscription_fragment;
    }

    // Navigates on according to the entry path stored when the subscription screen was opened
    public final void navigateAfterSubscribe(boolean isAutoPlay) {
        // requireContext throws if the fragment is detached, so call this only while it is
        // attached.
        Context context = requireContext();
        Lazy sharedPrefLazy = LazyKt.lazy(new SharedPrefsProvider(context));
        // PlayerUtils is initialised before the shared preference below is read.
        PlayerUtils.initAnalytics(context);
        Object value = ((Lazy) sharedPrefLazy).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPref>(...)");
        // A missing key yields null, which matches no entry path and ends in the watch-screen
        // branch.
        String string = ((SharedPreferences) value).getString("CHOOSE_SUBSCRIPTION_PATH_KEY", null);
        // Example: a stored createProfile-subscribe takes this branch and opens team selection
        // with the SUBSCRIBE path.
        boolean areEqual = string != null && string.equals(ChooseSubscriptionEntryPath.CREATE_PROFILE.getPath());
        if (areEqual) {
            androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
            TeamSelectionNavPath path = TeamSelectionNavPath.SUBSCRIBE;
            AnalyticsUiStates callingState = AnalyticsUiStates.REGISTRATION_SELECT_TEAM;
            Intrinsics.checkNotNullParameter(callingState, "callingState");
            Intrinsics.checkNotNullParameter(path, "teamSelectionNavPath");
            // Pops back to chooseSubscriptionFragment but keeps it (inclusive is false); -1 in the
            // last four arguments means no custom animations.
            navController.navigate(new TeamSelectionNavAction(callingState, path), new androidx.navigation.NavOptions(false, false, R.id.chooseSubscriptionFragment, false, false, -1, -1, -1, -1));
        } else {
            androidx.navigation.NavController navController;
            androidx.navigation.ActionOnlyNavDirections directions;
            androidx.navigation.NavOptions navOptions;
            // Only the two account-screen paths reach the account screen; watch-screen paths and
            // unknown or missing values take the watch branch.
            boolean isSocialLogin = string != null && string.equals(ChooseSubscriptionEntryPath.ACCOUNT_SCREEN_SOCIAL_LOGIN.getPath());
            boolean isEmailLogin = string != null && string.equals(ChooseSubscriptionEntryPath.ACCOUNT_SCREEN_EMAIL_LOGIN.getPath());
            if (!isSocialLogin && !isEmailLogin) {
                if (isAutoPlay) {
                    // Return to the previous screen and let it start playback
                    requireActivity().getIntent().putExtra("auto_play", true);
                    requireActivity().onBackPressed();
                    return;
                }
                navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
                directions = new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_watchFragment);
                // Pops up to and including any watchFragment on the back stack, then opens a new
                // one; example: watch, plans becomes one new watch entry.
                navOptions = new androidx.navigation.NavOptions(false, false, R.id.watchFragment, true, false, -1, -1, -1, -1);
            } else {
                navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
                directions = new androidx.navigation.ActionOnlyNavDirections(R.id.action_chooseSubscriptionFragment_to_accountFragment);
                // accountFragment is popped inclusive and opened anew, which also drops the plans
                // screen above it.
                navOptions = new androidx.navigation.NavOptions(false, false, R.id.accountFragment, true, false, -1, -1, -1, -1);
            }
            navController.navigate(directions, navOptions);
        }
    }
}
