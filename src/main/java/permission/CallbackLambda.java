package permission;

import mo.Unit;

import yo.Function0;

import zo.Lambda;

public final class CallbackLambda extends Lambda implements Function0 {

    public final ResultHolder holder;

    @Override
    public final Object invoke() {
        // The listener is read at call time, not captured at construction. If it is null, invoking
        // this does nothing.
        ResultHolder.Listener listener = this.holder.listener;
        if (listener != null) {
            listener.onResult();
        }
        return Unit.a;
    }

    public CallbackLambda(ResultHolder holder) {
        super(0);
        this.holder = holder;
    }
}
