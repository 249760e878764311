/*
 * Runs a favourite-player picker whose visible section and exit route depend on a boarding flag in
 * its navigation arguments. The arguments are read lazily through ArgumentsGetter. The view model
 * is built lazily in the fragment's store by a factory that passes along the arguments' navigation
 * path, so the arguments must be set before either one is first used. onViewReady shows one
 * section, wires three click listeners, subscribes to header and submit events and starts a
 * preference load, and onResume repeats that load. A submit event, or continuing with nothing
 * selected, ends in navigateBackOrWatch.
 */
package com.solmenia.mobile.ui.main.account.playerSelection;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;

import app.base.BaseBindingFragment;
import app.base.SingleLiveEvent;
import app.databinding.SectionBinding;
import te.ClickHandler;
import app.listeners.DialogClickRouter;
import app.navigation.NavControllerProvider;
import app.sections2.FavPlayerPickerArgs;
import app.sections2.FavPlayerPickerLoadingHandler;
import app.sections2.FavoriteClickListener;
import app.sections2.PlayerSelectionViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import util.NavigationHelper;

public final class FavPlayerPickerFragment extends BaseBindingFragment<SectionBinding> {
    public static final int INIT_MARKER;
    /**
     * Parsed from the arguments Bundle on the first getValue call. It throws IllegalStateException
     * if the fragment has no arguments.
     */
    public final NavArgsLazy pickerState = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(FavPlayerPickerArgs.class), new ArgumentsGetter(this));
    public final Lazy viewModelLazy;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final void onViewReady(View view) {
        View visibleView;
        // In boarding mode the whole root is made visible, otherwise only contentLayout. The other
        // container keeps the visibility the layout gives it.
        if (getPickerState().boarding) {
            ViewDataBinding binding = this.binding;
            visibleView = ((SectionBinding) binding).root;
        } else {
            ViewDataBinding binding = this.binding;
            visibleView = ((SectionBinding) binding).contentLayout;
        }
        visibleView.setVisibility(View.VISIBLE);
        ViewDataBinding titleBinding = this.binding;
        ((SectionBinding) titleBinding).titleText.setOnClickListener(new FavoriteClickListener(this, 0));
        ViewDataBinding subtitleBinding = this.binding;
        ((SectionBinding) subtitleBinding).subtitleText.setOnClickListener(new ClickHandler(this, 2));
        ViewDataBinding actionBinding = this.binding;
        ((SectionBinding) actionBinding).actionButton.setOnClickListener(new DialogClickRouter(this, 1));
        SingleLiveEvent loadingEvent = getViewModel().headerActionEvent;
        LifecycleOwner loadingOwner = getViewLifecycleOwner();
        FavPlayerPickerLoadingHandler loadingHandler = new FavPlayerPickerLoadingHandler(this);
        // Each observer is bound to the view lifecycle, so a recreated view registers fresh
        // observers and the old ones go away with the old view.
        loadingEvent.observe(loadingOwner, new ObserverAdapter(loadingHandler));
        getViewModel().loadPreferenceCenter();
        SingleLiveEvent submitEvent = getViewModel().getOnPlayersSelected();
        LifecycleOwner submitOwner = getViewLifecycleOwner();
        final class SubmitObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Void v = (Void) o;
                FavPlayerPickerFragment fragment = FavPlayerPickerFragment.this;
                int initMarker = FavPlayerPickerFragment.INIT_MARKER;
                // Any onPlayersSelected event, whatever its payload, leads to the same exit as
                // continuing with no selection.
                fragment.navigateBackOrWatch();
                return Unit.INSTANCE;
            }

            public SubmitObserver() {
                super(1);
            }
        }
        SubmitObserver submitObserver = new SubmitObserver();
        submitEvent.observe(submitOwner, new ObserverAdapter(submitObserver));
    }

    public final void navigateBackOrWatch() {
        // In a boarding flow the picker moves forward to the watch destination through
        // NavigationHelper.safeNavigate. Otherwise it leaves through the activity's back handling.
        if (getPickerState().boarding) {
            NavigationHelper.safeNavigate(com.solmenia.mobile.R.id.action_global_watchFragment, NavControllerProvider.findNavController(this));
        } else {
            requireActivity().onBackPressed();
        }
    }

    public FavPlayerPickerFragment() {
        super(com.solmenia.mobile.R.layout.favplayerpicker_fragment);
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        // The default lazy mode synchronises the first build. The provider getter uses this
        // fragment both as the store owner and as the source of the factory's arguments.
        viewModelLazy = LazyKt.lazy(new ViewModelProviderGetter(fragmentGetter, this));
    }

    public final FavPlayerPickerArgs getPickerState() {
        return (FavPlayerPickerArgs) pickerState.getValue();
    }

    @Override
    public final PlayerSelectionViewModel getViewModel() {
        return (PlayerSelectionViewModel) viewModelLazy.getValue();
    }

    /**
     * With players selected, leaving waits for the submit event observed in onViewReady. With none
     * selected, the picker exits at once.
     */
    public final void onContinueClicked() {
        if (getViewModel().isPlayersSelected()) {
            getViewModel().submitFavoritePlayers();
        } else {
            navigateBackOrWatch();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on each resume, in addition to the load started in onViewReady.
        getViewModel().loadPreferenceCenter();
    }
}
