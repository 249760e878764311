/*
 * A zero-argument Kotlin callback that notifies the holder's listener, if one is set, and returns
 * Unit.
 */
package permission;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CallbackLambda extends Lambda implements Function0 {

    public final ResultHolder holder;

    @Override
    public final Object invoke() {
        // The listener is read when the callback runs, so a listener set after construction is
        // still notified.
        ResultHolder.Listener listener = this.holder.listener;
        if (listener != null) {
            listener.onResult();
        }
        return Unit.INSTANCE;
    }

    public CallbackLambda(ResultHolder holder) {
        super(0);
        this.holder = holder;
    }
}
