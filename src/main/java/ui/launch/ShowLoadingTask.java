/*
 * TimerTask that, when run, launches ShowLoadingCoroutine in the view model's viewModelScope. This
 * moves the isLoading update from the timer thread to the main thread.
 */
package ui.launch;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.TimerTask;

public final class ShowLoadingTask extends TimerTask {
    public final LaunchViewModel viewModel;

    @Override
    public final void run() {
        // The empty context and default start keep the scope's own main-thread dispatcher, and the
        // coroutine is scheduled straight away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLoadingCoroutine(this.viewModel, null));
    }

    public ShowLoadingTask(LaunchViewModel launchViewModel) {
        this.viewModel = launchViewModel;
    }
}
