package ads.container;

import app.template.FunctionLookup;
import app.template.VariableResolver;

/**
 * What a rule's condition is evaluated against: the values it may look up by name and the
 * functions it may apply to them.
 */
public final class EvaluationContext {
    public final VariableResolver variables;
    public final FunctionLookup functions;

    public EvaluationContext(VariableResolver variables, FunctionLookup functions) {
        this.variables = variables;
        this.functions = functions;
    }
}
