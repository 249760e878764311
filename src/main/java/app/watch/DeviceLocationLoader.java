/*
 * Starts CheckUserInMarketJob for the watch view model whenever the fragment gets this signal. The
 * job runs in the view model's scope, so it is cancelled when the view model is cleared rather
 * than when the fragment's view goes away.
 */
package app.watch;

import com.solmenia.mobile.ui.main.watch.WatchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeviceLocationLoader extends Lambda implements Function1 {
    public final WatchFragment fragment;

    public DeviceLocationLoader(WatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Void ignored = (Void) obj;
        WatchViewModel viewModel = this.fragment.getViewModel();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CheckUserInMarketJob(viewModel).invoke(continuation));
        return Unit.INSTANCE;
    }
}
