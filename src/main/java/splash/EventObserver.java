package splash;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value of a splash event to the handler it wraps.
 */
public final class EventObserver<T> implements Observer<T> {
    public final Function1<? super T, ?> handler;

    public EventObserver(Function1<? super T, ?> handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(T value) {
        this.handler.invoke(value);
    }
}
