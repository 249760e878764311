/*
 * Team selection screen that, once its view is ready, links three one-shot view model events to
 * handlers, each handler given this fragment. It then records the calling screen's analytics state
 * from its arguments. Navigation arguments are parsed lazily through navArgs, which reads the
 * bundle via ArgumentsProvider. The view model is also lazy, and its factory reads navArgs to get
 * the navigation path. So the first getViewModel call needs the fragment attached and, if navArgs
 * has not been read yet, its arguments set.
 */
package com.solmenia.mobile.ui.main.teamselection;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;

import app.base.FragmentBase;
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import app.base.SingleLiveEvent;
import app.databinding.ItemBindingBase;
import app.teamselection.BackPressAction;
import app.teamselection.BackPressCallback;
import app.teamselection.TeamSelectionNavigator;
import app.teamselection.TeamSelectionViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TeamSelectionFragment extends FragmentBase<ItemBindingBase> {
    /**
     * On first getValue, NavArgsLazy finds the static fromBundle method by reflection and calls it
     * on the bundle from ArgumentsProvider, which throws if the fragment has no arguments.
     */
    public final NavArgsLazy<TeamSelectionFragmentArgs> navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TeamSelectionFragmentArgs.class), new ArgumentsProvider(this));
    public final Lazy viewModel;

    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SingleLiveEvent validateEventSource = getViewModel().validateEventSource;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        TeamSelectionNavigator teamSelectionNavigator = new TeamSelectionNavigator(this);
        // All three subscriptions use the view lifecycle owner, so LiveData drops them when the
        // view is destroyed.
        validateEventSource.observe(viewLifecycleOwner, new FunctionObserver(teamSelectionNavigator));
        SingleLiveEvent continueEventSource = getViewModel().continueEventSource;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        BackPressAction backPressAction = new BackPressAction(this);
        continueEventSource.observe(viewLifecycleOwner1, new FunctionObserver(backPressAction));
        SingleLiveEvent clickEvent = getViewModel().onClickGuard.backEvent;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        BackPressCallback backPressCallback = new BackPressCallback(this);
        clickEvent.observe(viewLifecycleOwner2, new FunctionObserver(backPressCallback));
        Bundle arguments = getArguments();
        // Parsed straight from the bundle rather than via navArgs. With no arguments,
        // analyticsStates is set to null. A bundle without callingState yields
        // REGISTRATION_SELECT_TEAM.
        analyticsStates = arguments != null ? TeamSelectionFragmentArgs.Companion.fromBundle(arguments).callingState : null;
    }

    /** The calling screen's analytics state, read from the arguments once the view is ready. */
    public AnalyticsUiStates analyticsStates;

    @Override
    public AnalyticsUiStates getAnalyticsStates() {
        // Null until onViewReady has run, or when the fragment has no arguments.
        return analyticsStates;
    }

    public TeamSelectionFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Both lazy holders are set up at construction, but neither reads anything until first
        // use, so no arguments or activity are needed yet.
        viewModel = LazyKt.lazy(new ViewModelInitializer(fragmentProvider, this));
    }

    @Override
    public final int getLayoutId() {
        return com.solmenia.mobile.R.layout.teamselection_fragment;
    }

    @Override
    public final TeamSelectionViewModel getViewModel() {
        // The first call builds the view model through TeamSelectionViewModelFactory, which reads
        // navArgs. Later calls return the cached instance.
        return (TeamSelectionViewModel) viewModel.getValue();
    }
}
