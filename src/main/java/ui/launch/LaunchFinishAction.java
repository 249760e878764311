package ui.launch;

import com.solmenia.mobile.ui.main.valueproposition.LaunchFragment;

import java.util.Timer;

import mo.u_2;

import app.base.ViewModelBase;

import yo.a_2;

import zo.m_2;

public final class LaunchFinishAction extends m_2 implements a_2 {
    public final LaunchFragment launchFragment;

    /**
     * isNavigating is set before the timer is cancelled, so a ShowLoadingCoroutine that is already
     * launched will not turn loading back on.
     */
    @Override
    public final Object invoke() {
        LaunchViewModel viewModel = this.launchFragment.getViewModel();
        viewModel.state.k(ViewModelBase.UiState.idleState);
        viewModel.isLoading.k(Boolean.FALSE);
        viewModel.isNavigating = true;
        Timer timer = viewModel.loadingTimer;
        if (timer != null) {
            timer.cancel();
        }
        return u_2.a;
    }

    public LaunchFinishAction(LaunchFragment launchFragment2) {
        super(0);
        this.launchFragment = launchFragment2;
    }
}
