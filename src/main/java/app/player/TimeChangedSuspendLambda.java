/*
 * A coroutine body that calls a callback with the time of one captured TimeChanged event. It has
 * no suspension points, so invokeSuspend runs the callback straight through and finishes with
 * Unit. create makes a fresh copy holding the same callback and event, and invoke builds that copy
 * and runs it at once.
 */
package app.player;

import kotlin.ResultKt;
import com.bitmovin.player.api.event.PlayerEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.solmenia.common.player.BitmovinPlayerImpl$onTimeChangedListener$1$1", f = "BitmovinPlayerImpl.kt", l = {}, m = "invokeSuspend")
public final class TimeChangedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Double, Unit> $callback;
    public final PlayerEvent.TimeChanged $timeChangedEvent;

    public TimeChangedSuspendLambda(Function1<? super Double, Unit> callback, PlayerEvent.TimeChanged timeChanged, Continuation<? super TimeChangedSuspendLambda> continuation) {
        // The arity of 2 matches the (scope, continuation) shape of a coroutine block.
        super(2, (Continuation) continuation);
        this.$callback = (Function1<Double, Unit>) callback;
        this.$timeChangedEvent = timeChanged;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TimeChangedSuspendLambda(this.$callback, this.$timeChangedEvent, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((TimeChangedSuspendLambda) (Object) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the callback runs.
        ResultKt.throwOnFailure(result);
        this.$callback.invoke(Double.valueOf(this.$timeChangedEvent.getTime()));
        return Unit.INSTANCE;
    }
}
