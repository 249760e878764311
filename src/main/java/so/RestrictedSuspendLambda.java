/*
 * Base for suspend lambdas limited to EmptyCoroutineContext. The superclass constructor rejects a
 * completion with any other context. This class adds a fixed arity, reported through FunctionBase.
 */
package so;

import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class RestrictedSuspendLambda extends RestrictedContinuationImpl implements FunctionBase<Object> {
    /**
     * Fixed at construction and returned unchanged by getArity.
     */
    public final int arity;

    public RestrictedSuspendLambda(int arity, Continuation<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    /**
     * Before a completion is attached, the text comes from Reflection.renderLambdaToString. After that, the superclass text
     * is used.
     */
    @Override
    public final String toString() {
        if (getCompletion() == null) {
            String rendered = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
            return rendered;
        }
        return super.toString();
    }
}
