/*
 * Observer wrapper that lets each value set on a SingleLiveEvent reach at most one delegate
 * observer, by atomically consuming the event's pending flag.
 */
package app.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

// Forwards a value only if it is still pending on the owning event
final public class SingleEventObserver implements Observer {
    public final SingleLiveEvent owner;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        SingleLiveEvent event = this.owner;
        Observer observer = this.observer;

        Intrinsics.checkNotNullParameter(event, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");

        // Example: setValue sets pending to true; the first wrapper swaps it to false and
        // forwards; a second observer, or a re-subscriber replayed the same value, fails the swap
        // and gets nothing.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
