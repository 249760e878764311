/*
 * Evaluates one condition made of an optional operand and an operator name, returning
 * MatchResult.MATCHED or a new non-matching result. The operand is evaluated first, and a missing
 * operand counts as null. The operator then decides from whether that value is null.
 */
package app.template;

import java.util.concurrent.ExecutionException;

import ads.container.EvaluationContext;

public final class ConditionCheck<A> implements Condition {
    public final Operand<A> operand;
    public final String operator;

    public ConditionCheck(Operand<A> operand, String operator) {
        this.operand = operand;
        this.operator = operator;
    }

    @Override
    public final MatchResult evaluate(EvaluationContext evaluationContext) throws InterruptedException, ExecutionException {
        Object value;
        Operand<A> operand = this.operand;
        if (operand != null) {
            value = operand.evaluate(evaluationContext);
        } else {
            value = null;
        }
        boolean matched = true;
        // A null or empty operator never matches.
        if (this.operator == null || this.operator.isEmpty()) {
            String.format("Evaluating %s %s returned false", value, this.operator);
            return new MatchResult();
        }
        String op = this.operator;
        // Only "exists" (value non-null) and "notExist" (value null) are recognised; any other
        // operator gives a non-match rather than an exception.
        switch (op) {
            case "exists":
                if (value == null) {
                    matched = false;
                }
                break;
            case "notExist":
                matched = value != null ? false : matched;
                break;
            default:
                String.format("Operator is invalid \"%s\"", op);
                return new MatchResult();
        }
        if (matched) {
            return MatchResult.MATCHED;
        }
        String.format("Condition not matched for operation \"%s\"", op);
        return new MatchResult();
    }
}
