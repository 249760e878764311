package adobe.mobile.core;

import java.util.ArrayList;
import java.util.Map;

/**
 * A rule on one key: it matches a value against its list of values. In maps, the value is the key's
 * entry in the first map that has it.
 */
public abstract class MatchRule
{
    public String key;
    public ArrayList<Object> values = new ArrayList<>();

    public abstract boolean matches(final Object sourceValue);

    public boolean matchesMaps(final Map<String, Object>... sourceParams) {
        if (sourceParams == null) {
            return false;
        }
        for (final Map<String, Object> params : sourceParams) {
            if (params != null && params.containsKey(this.key)) {
                return this.matches(params.get(this.key));
            }
        }
        return false;
    }

    /** A number, or a string holding one, as a Double; anything else gives null. */
    public Double toDouble(final Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            }
            catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
