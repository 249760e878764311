/*
 * Inverts ContainsRule, matching exactly when the parent contains check fails.
 */
package adobe.mobile.core;

public final class NegatedContainsRule extends ContainsRule
{
    @Override
    public final boolean matches(final Object sourceValue) {
        return !super.matches(sourceValue);
    }
}
