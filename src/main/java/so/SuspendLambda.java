/*
 * Base for suspend lambdas that take their coroutine context from the completion passed to
 * ContinuationImpl, and that report a fixed arity through FunctionBase. An instance built with the
 * one-argument constructor has no completion, so its stored context is null and getContext throws.
 */
package so;

import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase<Object> {
    private final int arity;

    public SuspendLambda(int arity) {
        // Passes a null completion.
        this(arity, null);
    }

    public SuspendLambda(int arity, Continuation<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    /**
     * Without a completion the lambda's text comes from Reflection.renderLambdaToString. Otherwise the superclass text is
     * used.
     */
    @Override
    public String toString() {
        if (getCompletion() == null) {
            String rendered = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
            return rendered;
        }
        return super.toString();
    }
}
