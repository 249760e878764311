package app.base;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for one-shot events. setValue marks a pending flag, and observe wraps every observer in
 * a SingleEventObserver that forwards a value only while that flag is set. As a result, each value
 * is delivered once and is not replayed to observers that subscribe later.
 */
final public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Shared with every SingleEventObserver of this event; the atomic swap decides which observer
     * consumes a value.
     */
    public final AtomicBoolean pending;

    public SingleLiveEvent() {
        this.pending = new AtomicBoolean(false);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Registration still proceeds; the warning only notes that the observers compete for each
        // value.
        if (this.hasObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Only the wrapper is registered with LiveData, not the caller's observer.
        super.observe(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void setValue(T value) {
        // Set before dispatch so the observers notified inside super.setValue see the value as
        // pending.
        this.pending.set(true);
        super.setValue(value);
    }
}
