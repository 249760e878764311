package app.template;

import java.util.concurrent.ExecutionException;

import ads.container.EvaluationContext;

/**
 * A test that a rule runs; evaluate tells whether it holds in the given context.
 */
public interface Condition {
    MatchResult evaluate(EvaluationContext evaluationContext) throws InterruptedException, ExecutionException;
}
