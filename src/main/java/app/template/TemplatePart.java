/*
 * A parsed template piece, rendered to text through variable and function lookups.
 */
package app.template;

import java.util.concurrent.ExecutionException;

public interface TemplatePart {
    String render(VariableResolver variableResolver, final FunctionLookup functionLookup) throws InterruptedException, ExecutionException;
}
