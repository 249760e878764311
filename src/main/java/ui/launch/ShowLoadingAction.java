/*
 * One-argument callback that puts the fragment's LaunchViewModel into the loading display.
 */
package ui.launch;

import com.solmenia.mobile.ui.main.valueproposition.LaunchFragment;

import java.util.Timer;

import kotlin.Unit;

import app.base.ViewModelBase;
import app.player.PlayerControls;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingAction extends Lambda implements Function1 {
    public final LaunchFragment launchFragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument is only checked for null and otherwise unused.
        Intrinsics.checkNotNullParameter(obj, "it");
        LaunchViewModel viewModel = this.launchFragment.getViewModel();
        viewModel.state.setValue(ViewModelBase.UiState.idleState);
        // Unlike LaunchFinishAction, this shows loading and leaves isNavigating unchanged.
        // Cancelling loadingTimer stops any scheduled task that has not started from running
        // afterwards.
        viewModel.isLoading.setValue(Boolean.TRUE);
        Timer timer = viewModel.loadingTimer;
        if (timer != null) {
            timer.cancel();
        }
        return Unit.INSTANCE;
    }

    public ShowLoadingAction(LaunchFragment launchFragment2) {
        super(1);
        this.launchFragment = launchFragment2;
    }
}
