package ui.launch;

import app.listeners.d0;

import java.util.TimerTask;

public final class ResetStateTask extends TimerTask {
    public final LaunchViewModel viewModel;

    @Override
    public final void run() {
        d0.v(v6.c_2.u(this.viewModel), null, 0, new ResetStateCoroutine(this.viewModel, null), 3);
    }

    public ResetStateTask(LaunchViewModel launchViewModel) {
        this.viewModel = launchViewModel;
    }
}
