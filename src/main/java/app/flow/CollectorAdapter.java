package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** The collector that {@link CollectorWrapper} hands its delegate: each value goes on to the wrapped collector. */
public final class CollectorAdapter<T> implements FlowCollector<T> {
    public final FlowCollector<T> collector;

    public CollectorAdapter(FlowCollector<T> collector) {
        this.collector = collector;
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return collector.emit(value, continuation);
    }
}
