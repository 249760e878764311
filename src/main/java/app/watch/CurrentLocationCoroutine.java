/*
 * Coroutine body that runs on the watch view model and reacts to the location permission state.
 * When the permission manager reports that location is granted, it records the grant again;
 * otherwise it calls the view model's onResume. Each start goes through invoke, which builds a
 * fresh instance via create and runs it at once.
 */
package app.watch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.solmenia.mobile.ui.main.watch.WatchViewModel$getCurrentDeviceLocation$1", f = "WatchViewModel.kt", l = {}, m = "invokeSuspend")
public final class CurrentLocationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WatchViewModel viewModel;

    public CurrentLocationCoroutine(WatchViewModel watchViewModel, Continuation<? super CurrentLocationCoroutine> continuation) {
        super(2, continuation);
        this.viewModel = watchViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance for each start keeps every run's continuation separate while sharing the
        // same view model.
        return new CurrentLocationCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CurrentLocationCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any permission state is
        // read.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.viewModel.permissionManager.isLocationGranted()) {
            this.viewModel.permissionManager.setLocationGranted(true);
        } else {
            this.viewModel.onResume();
        }
        return Unit.INSTANCE;
    }
}
