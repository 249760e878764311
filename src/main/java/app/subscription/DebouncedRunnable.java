/*
 * Throttles a no-argument block. invoke launches a ThrottleFirstCoroutine with block and a 500 ms
 * delay only when the shared job reference is empty or holds a completed job. Calls made while
 * that job is still active are dropped, not queued.
 */
package app.subscription;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class DebouncedRunnable extends Lambda implements Function0 {

    public final Ref.ObjectRef<Job> job;
    public final CoroutineScope scope;
    public final Function0<Unit> block;
    public final long delayMillis;

    public DebouncedRunnable(Ref.ObjectRef job, CoroutineScope scope, Function0 block) {
        super(0);
        this.job = job;
        this.scope = scope;
        this.block = block;
        this.delayMillis = 500L;
    }

    @Override
    public final Object invoke() {
        Job job2 = this.job.element;
        // Launch only when there is no previous job or the previous one reports b() as true.
        if (!(job2 != null && !job2.isCompleted())) {
            // The new job is written back to the shared reference, which blocks further launches
            // until it completes.
            this.job.element = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope2, continuation) -> new ThrottleFirstCoroutine(this.block, this.delayMillis).run(continuation));
        }
        return Unit.INSTANCE;
    }
}
