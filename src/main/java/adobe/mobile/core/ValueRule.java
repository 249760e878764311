/*
 * Checks the values in list order and returns true at the first match, so an empty list or no
 * match returns false.
 */
package adobe.mobile.core;

/**
 * Matches when the source equals one of the values: strings ignore case, numbers compare as numbers.
 */
public class ValueRule extends MatchRule
{
    @Override
    public boolean matches(final Object sourceValue) {
        for (final Object o : this.values) {
            if (o instanceof String && sourceValue instanceof String) {
                if (((String) o).equalsIgnoreCase((String) sourceValue)) {
                    return true;
                }
            }
            else if (o instanceof Number) {
                // A string source is parsed here, so value 5 matches source "5.0" (5.0 equals
                // 5.0); an unparsable or null source gives null and this value is skipped.
                final Double source = this.toDouble(sourceValue);
                if (source != null && source == ((Number) o).doubleValue()) {
                    return true;
                }
            }
            else if (o != null && o.equals(sourceValue)) {
                return true;
            }
        }
        return false;
    }
}
