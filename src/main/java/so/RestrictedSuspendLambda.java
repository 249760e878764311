package so;

import kotlin.jvm.internal.Reflection;
import zo.g_2;
import kotlin.jvm.internal.Intrinsics;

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
     * Before a completion is attached, the text comes from Reflection.e. After that, the superclass text
     * is used.
     */
    @Override
    public final String toString() {
        if (getCompletion() == null) {
            String rendered = Reflection.e(this);
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
            return rendered;
        }
        return super.toString();
    }
}
