/*
 * A helper builds a ConditionCheck whose operand resolves a name through the context's variables
 * and returns the result's matched flag. The EvaluationContext resolves names with Map.get, so a
 * name missing from the map resolves to null and counts as absent.
 */
package app.template;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ads.container.EvaluationContext;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** A rule's "exists"/"notExist" condition over a value looked up in the evaluation context. */
public class ConditionCheckTest {
    private static boolean matches(String operator, String name, Map<String, Object> values) throws Exception {
        // The operand only looks up the variable, so with values::get a key not in the map yields
        // null.
        Operand<Object> lookup = ctx -> ctx.variables.resolve(name);
        EvaluationContext context = new EvaluationContext(values::get, new FunctionRegistry());
        // An empty FunctionRegistry is enough, since no function is involved in these conditions.
        return new ConditionCheck<>(lookup, operator).evaluate(context).matched;
    }

    @Test
    public void existsMatchesOnlyAValueThatIsThere() throws Exception {
        Map<String, Object> values = new HashMap<>();
        values.put("team", "home");
        assertTrue(matches("exists", "team", values));
        assertFalse(matches("exists", "league", values));
        // notExist is the exact inverse of exists: it matches "league" and rejects "team".
        assertTrue(matches("notExist", "league", values));
        assertFalse(matches("notExist", "team", values));
    }

    @Test
    public void anUnknownOrMissingOperatorNeverMatches() throws Exception {
        Map<String, Object> values = new HashMap<>();
        values.put("team", "home");
        assertFalse(matches("equals", "team", values));
        // An empty operator and a null one both behave like an unknown operator: a present value
        // does not match.
        assertFalse(matches("", "team", values));
        assertFalse(matches(null, "team", values));
    }

    @Test
    public void withoutAnOperandOnlyNotExistMatches() throws Exception {
        EvaluationContext context = new EvaluationContext(name -> null, new FunctionRegistry());
        // A null operand is accepted and treated as a missing value: notExist matches and exists
        // does not.
        assertTrue(new ConditionCheck<Object>(null, "notExist").evaluate(context).matched);
        assertFalse(new ConditionCheck<Object>(null, "exists").evaluate(context).matched);
    }
}
