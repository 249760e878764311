/*
 * Template piece holding fixed text, rendered as-is without using the resolver or function lookup.
 */
package app.template;

public final class LiteralPart implements TemplatePart {
    public final String text;

    @Override
    public final String render(VariableResolver variableResolver, final FunctionLookup functionLookup) {
        return this.text;
    }

    public LiteralPart(String text) {
        this.text = text;
    }
}
