package so;

import zo.c0_2;
import zo.g_2;
import zo.k_2;

public abstract class SuspendLambda extends ContinuationImpl implements g_2<Object> {
    private final int arity;

    /**
     * Creates the lambda without a completion, so its context is null.
     */
    public SuspendLambda(int arity) {
        this(arity, null);
    }

    public SuspendLambda(int arity, qo.d_2<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    /**
     * Without a completion the lambda's text comes from c0_2.e. Otherwise the superclass text is
     * used.
     */
    @Override
    public String toString() {
        if (getCompletion() == null) {
            String rendered = c0_2.e(this);
            k_2.e(rendered, "renderLambdaToString(this)");
            return rendered;
        }
        return super.toString();
    }
}
