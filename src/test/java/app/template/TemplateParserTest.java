/*
 * Template strings are parsed with TemplateParser.DEFAULT_DELIMITERS into TemplatePart lists. Each
 * list is rendered by concatenating every part's render output for a given VariableResolver and
 * FunctionLookup. Map lookups and lambdas serve as the resolver, and a FunctionRegistry supplies
 * the named functions.
 */
package app.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Templates: literal text and {{variables}}, whose values pass through the named functions. */
public class TemplateParserTest {

    /**
     * The parts are rendered in list order and joined with no separator, so literal text and
     * variable values sit side by side.
     */
    private static String render(List<TemplatePart> parts, VariableResolver resolver, FunctionLookup functions)
            throws Exception {
        StringBuilder out = new StringBuilder();
        for (TemplatePart part : parts) {
            out.append(part.render(resolver, functions));
        }
        return out.toString();
    }

    @Test
    public void variablesAreResolvedAndPassedThroughFunctions() throws Exception {
        Map<String, Object> values = new HashMap<>();
        values.put("id", "a b");
        values.put("n", 7);
        FunctionRegistry functions = new FunctionRegistry();
        // "upper" is registered as a one-argument function from the resolved value to its
        // upper-cased text.
        functions.register("upper", value -> value.toString().toUpperCase());

        List<TemplatePart> parts = TemplateParser.parse("x={{id|upper}}&n={{n}}&m={{missing}}",
                TemplateParser.DEFAULT_DELIMITERS);

        // Trace: id "a b" passes through upper to "A B", n is the Integer 7 and renders as "7",
        // and missing resolves to null and renders empty, giving "x=A B&n=7&m=".
        assertEquals("x=A B&n=7&m=", render(parts, values::get, functions));
    }

    @Test
    public void unknownFunctionLeavesTheValue() throws Exception {
        List<TemplatePart> parts = TemplateParser.parse("{{id|nosuch}}", TemplateParser.DEFAULT_DELIMITERS);
        // nosuch is not registered, so the resolved "v" comes out unchanged.
        assertEquals("v", render(parts, name -> "v", new FunctionRegistry()));
    }

    @Test
    public void unclosedVariableDiscardsTheTemplate() {
        // With no closing delimiter even the literal "a" is lost: parse returns an empty list
        // instead of partial parts.
        assertTrue(TemplateParser.parse("a{{b", TemplateParser.DEFAULT_DELIMITERS).isEmpty());
    }
}
