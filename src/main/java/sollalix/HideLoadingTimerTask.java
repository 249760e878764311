/*
 * Timer task that, when the timer fires on its background thread, launches HideLoadingCoroutine in
 * viewModelScope, so the LiveData update runs on that scope's main dispatcher.
 */
package sollalix;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;


import java.util.TimerTask;

public final class HideLoadingTimerTask extends TimerTask {
    public final SollaLixViewModel viewModel;

    public HideLoadingTimerTask(SollaLixViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideLoadingCoroutine(viewModel, null));
    }
}
