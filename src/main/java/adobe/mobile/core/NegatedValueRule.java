/*
 * Inverts ValueRule, matching exactly when the parent value check fails.
 */
package adobe.mobile.core;

public final class NegatedValueRule extends ValueRule
{
    @Override
    public final boolean matches(final Object sourceValue) {
        return !super.matches(sourceValue);
    }
}
