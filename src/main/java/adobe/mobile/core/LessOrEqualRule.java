/*
 * Matches when the source converts to a double no greater than some numeric entry in values;
 * non-numeric entries are skipped.
 */
package adobe.mobile.core;

public final class LessOrEqualRule extends ComparisonRule
{
    @Override
    public final boolean matches(final Object sourceValue) {
        final Double sourceDouble = this.toDouble(sourceValue);
        if (sourceDouble == null) {
            return false;
        }
        for (final Object o : this.values) {
            // Example: source 5 with values ["x", 3, 7] skips "x", fails 3, matches 7.
            if (o instanceof Number && sourceDouble <= ((Number)o).doubleValue()) {
                return true;
            }
        }
        return false;
    }
}
