package adobe.mobile.core;

/**
 * Matches when the numeric source compares above at least one numeric entry in values.
 */
public final class GreaterThanRule extends ComparisonRule
{
    @Override
    public final boolean matches(final Object sourceValue) {
        final Double sourceDouble = this.toDouble(sourceValue);
        if (sourceDouble == null) {
            return false;
        }
        for (final Object o : this.values) {
            // Non-numeric entries are skipped rather than failing the rule.
            if (o instanceof Number && sourceDouble > ((Number)o).doubleValue()) {
                return true;
            }
        }
        return false;
    }
}
