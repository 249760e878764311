/*
 * Template piece that evaluates its expression text through ValueExpression with the given
 * resolver and functions. A null value renders as an empty string, and any other value as its
 * toString.
 */
package app.template;

import java.util.concurrent.ExecutionException;

public final class VariablePart implements TemplatePart {
    public final ValueExpression variable;

    public VariablePart(String expression) {
        this.variable = new ValueExpression(expression);
    }

    @Override
    public final String render(VariableResolver variableResolver, final FunctionLookup functionLookup) throws InterruptedException, ExecutionException {
        Object value = this.variable.evaluate(variableResolver, functionLookup);
        if (value != null) {
            return value.toString();
        }
        return "";
    }
}
