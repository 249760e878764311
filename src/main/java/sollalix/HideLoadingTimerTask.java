package sollalix;

import app.sdk.util.SdkHelpers;

import app.listeners.d0;

import java.util.TimerTask;

/**
 * run() executes on the Timer's thread and only hands HideLoadingCoroutine, with the view model's
 * scope, to d0.v.
 */
public final class HideLoadingTimerTask extends TimerTask {
    public final SollaLixViewModel viewModel;

    public HideLoadingTimerTask(SollaLixViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        d0.v(SdkHelpers.viewModelScope(viewModel), null, 0, new HideLoadingCoroutine(viewModel, null), 3);
    }
}
