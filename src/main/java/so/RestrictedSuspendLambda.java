package so;

import zo.c0_2;
import zo.g_2;
import zo.k_2;

public abstract class RestrictedSuspendLambda extends RestrictedContinuationImpl implements g_2<Object> {
    /**
     * Returned unchanged by getArity.
     */
    public final int arity;

    public RestrictedSuspendLambda(int arity, qo.d_2<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    /**
     * Before a completion is attached, the text comes from c0_2.e. After that, the superclass text
     * is used.
     */
    @Override
    public final String toString() {
        if (getCompletion() == null) {
            String rendered = c0_2.e(this);
            k_2.e(rendered, "renderLambdaToString(this)");
            return rendered;
        }
        return super.toString();
    }
}
