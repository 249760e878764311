/*
 * Runs the player-selection list screen, with a PlayerSelectionViewModel built lazily in the
 * fragment's own store by a factory that passes no navigation path. onViewReady wires both panels'
 * click listeners, starts a preference load, and subscribes navigate-up and refresh handlers to
 * the submit and header events. It also replaces system back with a submit, and onResume repeats
 * the load. navigateToPlayerPicker opens the picker on the account path.
 */
package com.solmenia.mobile.ui.main.account.playerSelection;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import app.base.BaseBindingFragment;
import app.base.SingleLiveEvent;
import app.databinding.ListScreenBaseBinding;
import androidx.activity.OnBackPressedDispatcherKt;
import app.listeners.ClickRouter;
import app.navigation.NavControllerProvider;
import app.navigation.actions.PlayerSelectionAction;
import app.sections2.NavigateUpHandler;
import app.sections2.PlayerSelectionClickListener;
import app.sections2.PlayerSelectionRefreshHandler;
import app.sections2.PlayerSelectionViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerSelectionFragment extends BaseBindingFragment<ListScreenBaseBinding> {
    public static final int INIT_MARKER;
    public final Lazy viewModelLazy;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final void onViewReady(View view) {
        ViewDataBinding rightBinding = this.binding;
        ((ListScreenBaseBinding) rightBinding).rightPanel.setOnClickListener(new ClickRouter(this, 1));
        ViewDataBinding leftBinding = this.binding;
        ((ListScreenBaseBinding) leftBinding).leftPanel.setOnClickListener(new PlayerSelectionClickListener(this));
        // The load starts before the event observers are attached, and both observers follow the
        // view lifecycle.
        getViewModel().loadPreferenceCenter();
        SingleLiveEvent submitEvent = getViewModel().getOnPlayersSelected();
        LifecycleOwner submitOwner = getViewLifecycleOwner();
        NavigateUpHandler navigateUpHandler = new NavigateUpHandler(this);
        submitEvent.observe(submitOwner, new PlayerSelectionObserverAdapter(navigateUpHandler));
        SingleLiveEvent loadingEvent = getViewModel().headerActionEvent;
        LifecycleOwner loadingOwner = getViewLifecycleOwner();
        PlayerSelectionRefreshHandler refreshHandler = new PlayerSelectionRefreshHandler(this);
        loadingEvent.observe(loadingOwner, new PlayerSelectionObserverAdapter(refreshHandler));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        final class BackPressedAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                PlayerSelectionFragment.this.getViewModel().submitFavoritePlayers();
                return Unit.INSTANCE;
            }

            public BackPressedAction() {
                super(1);
            }
        }
        // The callback is registered with the view lifecycle owner and enabled from the start.
        // While the view is started, a back press submits the favourites instead of popping the
        // screen, and any exit then depends on the handler observing getOnPlayersSelected.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressedAction());
    }

    public final void navigateToPlayerPicker() {
        NavController navController = NavControllerProvider.findNavController(this);
        PlayerSelectionNavPath path = PlayerSelectionNavPath.ACCOUNT;
        // Passes false and the ACCOUNT path to the picker action.
        navController.navigate(new PlayerSelectionAction(false, path));
    }

    public PlayerSelectionFragment() {
        super(com.solmenia.mobile.R.layout.playerselection_fragment);
        PlayerSelectionFragmentGetter fragmentGetter = new PlayerSelectionFragmentGetter(this);
        // The default lazy mode synchronises the first build. This factory needs no arguments,
        // only an attached activity, when the view model is first requested.
        viewModelLazy = LazyKt.lazy(new PlayerSelectionViewModelProviderGetter(fragmentGetter, this));
    }

    @Override
    public final PlayerSelectionViewModel getViewModel() {
        return (PlayerSelectionViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on each resume, in addition to the load in onViewReady.
        getViewModel().loadPreferenceCenter();
    }
}
