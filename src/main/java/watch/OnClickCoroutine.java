/*
 * A suspend lambda that, when invoked with a scope, makes a fresh copy of itself and runs that
 * copy. The copy calls WatchViewModel.onRefreshLiveInfo and then finishes with Unit. The label
 * field records progress. invokeSuspend is entered first with label 0, and is entered again with
 * label 1 only if onRefreshLiveInfo suspended and later resumed it.
 */
package watch;

import app.watch.WatchViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The watch screen's button (WatchListBinding2): refreshes the live item at the top of the list
 * through WatchViewModel.onRefreshLiveInfo, in the view model's scope.
 */
public final class OnClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WatchViewModel viewModel;
    /**
     * Holds 0 before the refresh call and 1 once it has started. Any other value makes
     * invokeSuspend throw, because it was resumed without being invoked.
     */
    public int label;

    public OnClickCoroutine(WatchViewModel viewModel, Continuation<? super OnClickCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnClickCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OnClickCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set to 1 before the call. If the call suspends, the later resume then
                // lands in case 1, which only checks the result and does not start a second
                // refresh.
                if (this.viewModel.onRefreshLiveInfo(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
