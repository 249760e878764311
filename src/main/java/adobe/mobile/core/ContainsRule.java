package adobe.mobile.core;

import java.util.Locale;

/**
 * Matches when the source, as text, contains one of the values, ignoring case.
 */
public class ContainsRule extends MatchRule
{
    @Override
    public boolean matches(final Object sourceValue) {
        if (sourceValue == null) {
            return false;
        }
        final String source = sourceValue.toString().toLowerCase(Locale.US);
        for (final Object o : this.values) {
            if (o != null && source.contains(o.toString().toLowerCase(Locale.US))) {
                return true;
            }
        }
        return false;
    }
}
