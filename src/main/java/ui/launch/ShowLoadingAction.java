package ui.launch;

import com.solmenia.mobile.ui.main.valueproposition.LaunchFragment;

import java.util.Timer;

import mo.u_2;

import app.base.ViewModelBase;
import app.player.PlayerControls;

import yo.l_2;

import zo.k_2;
import zo.m_2;

public final class ShowLoadingAction extends m_2 implements l_2 {
    public final LaunchFragment launchFragment;

    /**
     * The argument must be a PlaybackException or the cast throws. Unlike LaunchFinishAction, this
     * turns loading on and leaves isNavigating unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        k_2.f((PlayerControls.PlaybackException) obj, "it");
        LaunchViewModel viewModel = this.launchFragment.getViewModel();
        viewModel.state.k(ViewModelBase.UiState.idleState);
        viewModel.isLoading.k(Boolean.TRUE);
        Timer timer = viewModel.loadingTimer;
        if (timer != null) {
            timer.cancel();
        }
        return u_2.a;
    }

    public ShowLoadingAction(LaunchFragment launchFragment2) {
        super(1);
        this.launchFragment = launchFragment2;
    }
}
