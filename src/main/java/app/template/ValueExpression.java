package app.template;

import java.util.concurrent.ExecutionException;

/**
 * The text between a template's delimiters: a variable name, optionally followed by functions to
 * pass its value through, each after a '|' ("id|urlenc" is the value of id, URL-encoded). Names
 * are trimmed.
 */
public final class ValueExpression {
    public final String name;
    public final String[] functions;

    public ValueExpression(String expression) {
        String[] pieces = expression.split("\\|");
        this.name = pieces[0].trim();
        this.functions = new String[pieces.length - 1];
        for (int i = 1; i < pieces.length; i++) {
            this.functions[i - 1] = pieces[i].trim();
        }
    }

    public Object evaluate(VariableResolver variableResolver, FunctionLookup functionLookup)
            throws InterruptedException, ExecutionException {
        Object value = variableResolver.resolve(this.name);
        for (String function : this.functions) {
            value = functionLookup.apply(function, value);
        }
        return value;
    }
}
