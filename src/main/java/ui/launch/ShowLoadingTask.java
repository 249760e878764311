package ui.launch;

import app.listeners.d0;

import java.util.TimerTask;

public final class ShowLoadingTask extends TimerTask {
    public final LaunchViewModel viewModel;

    @Override
    public final void run() {
        d0.v(v6.c_2.u(this.viewModel), null, 0, new ShowLoadingCoroutine(this.viewModel, null), 3);
    }

    public ShowLoadingTask(LaunchViewModel launchViewModel) {
        this.viewModel = launchViewModel;
    }
}
