/*
 * Wraps a callback that takes an Integer so it can be passed wherever a raw Function1 is expected,
 * converting the incoming Number to an int first.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntCallbackAdapter extends Lambda implements Function1 {
    public final Function1<Integer, Unit> $callback;

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted, and intValue truncates fractional values, so a Double of 2.9
        // reaches the callback as 2.
        int intValue = ((Number) obj).intValue();
        this.$callback.invoke(Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }

    public IntCallbackAdapter(Function1<? super Integer, Unit> callback) {
        super(1);
        this.$callback = (Function1<Integer, Unit>) callback;
    }
}
