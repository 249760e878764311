package app.template;

import java.util.concurrent.ExecutionException;

import ads.container.EvaluationContext;

/**
 * The value a condition checks, worked out in the given context.
 */
public interface Operand<A> {
    A evaluate(EvaluationContext evaluationContext) throws InterruptedException, ExecutionException;
}
