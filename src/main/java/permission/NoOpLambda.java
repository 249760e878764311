package permission;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function0 {

    /**
     * Shared instance: invoking it does nothing and returns Unit.INSTANCE.
     */
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpLambda() {
        super(0);
    }
}
