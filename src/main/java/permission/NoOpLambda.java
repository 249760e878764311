package permission;

import mo.Unit;

import yo.Function0;

import zo.Lambda;

public final class NoOpLambda extends Lambda implements Function0 {

    /**
     * Shared instance: invoking it does nothing and returns Unit.a.
     */
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    @Override
    public final Object invoke() {
        return Unit.a;
    }

    public NoOpLambda() {
        super(0);
    }
}
