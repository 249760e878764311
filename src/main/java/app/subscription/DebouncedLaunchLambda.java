/*
 * Debounces a two-argument callback through a job reference shared with the caller. On each invoke
 * it cancels the job stored there, if there is one. It then launches a new DebounceCoroutine in
 * scope with the fixed delay, block and the call's arguments, and stores that job back.
 */
package app.subscription;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

// Cancels the previous job and launches a new delayed one for each call.
public final class DebouncedLaunchLambda extends Lambda implements Function2 {

    public final Ref.ObjectRef<Job> job;
    public final CoroutineScope scope;
    public final long delayMillis;
    public final Function2<Object, Object, Unit> block;

    public DebouncedLaunchLambda(Ref.ObjectRef job, CoroutineScope scope, Function2 block) {
        super(2);
        this.job = job;
        this.scope = scope;
        this.block = block;
        // Fixed at 2000 ms; the constructor takes no parameter for it.
        this.delayMillis = 2000L;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Job job2 = this.job.element;
        if (job2 != null) {
            job2.cancel(null);
        }
        // Storing the new job is what lets the next call cancel it.
        this.job.element = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope2, continuation) -> new DebounceCoroutine(this.delayMillis, this.block, p1, p2).run(continuation));
        return Unit.INSTANCE;
    }
}
