package app.template;

import java.util.concurrent.ExecutionException;

import ads.container.EvaluationContext;

/**
 * A rule's condition. Each kind of condition brings its own evaluation.
 */
public interface Condition {
    MatchResult evaluate(EvaluationContext evaluationContext) throws InterruptedException, ExecutionException;
}
