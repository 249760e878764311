/*
 * Wraps another Flow so that each collector reaches the delegate inside a CollectorAdapter.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow that hands each collector to its delegate wrapped in a {@link CollectorAdapter}. */
public final class CollectorWrapper implements Flow {
    public final Flow delegate;

    public CollectorWrapper(Flow delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation c) {
        Object result = delegate.collect(new CollectorAdapter<>(collector), c);
        // The suspension marker must pass through unchanged so the caller suspends as well; any
        // completed result is reported as Unit instead.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
