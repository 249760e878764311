/*
 * Zero-argument callback that ends the loading phase of the fragment's LaunchViewModel.
 */
package ui.launch;

import com.solmenia.mobile.ui.main.valueproposition.LaunchFragment;

import java.util.Timer;

import kotlin.Unit;

import app.base.ViewModelBase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LaunchFinishAction extends Lambda implements Function0 {
    public final LaunchFragment launchFragment;

    @Override
    public final Object invoke() {
        // First it moves the UI state to idle and hides loading. It then sets isNavigating, which
        // stops a later ShowLoadingCoroutine from switching loading back on. Last, it cancels any
        // loadingTimer so tasks that have not run yet are dropped.
        LaunchViewModel viewModel = this.launchFragment.getViewModel();
        viewModel.state.setValue(ViewModelBase.UiState.idleState);
        viewModel.isLoading.setValue(Boolean.FALSE);
        viewModel.isNavigating = true;
        Timer timer = viewModel.loadingTimer;
        if (timer != null) {
            timer.cancel();
        }
        return Unit.INSTANCE;
    }

    public LaunchFinishAction(LaunchFragment launchFragment2) {
        super(0);
        this.launchFragment = launchFragment2;
    }
}
