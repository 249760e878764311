/*
 * TimerTask that, when run on the timer's thread, launches ResetStateCoroutine in the view model's
 * viewModelScope.
 */
package ui.launch;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.TimerTask;

public final class ResetStateTask extends TimerTask {
    public final LaunchViewModel viewModel;

    @Override
    public final void run() {
        // viewModelScope dispatches on the main thread. This lets the coroutine call
        // LiveData.setValue, which must run on the main thread and would fail if called from the
        // timer thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetStateCoroutine(this.viewModel, null));
    }

    public ResetStateTask(LaunchViewModel launchViewModel) {
        this.viewModel = launchViewModel;
    }
}
