package adobe.mobile.core;

import java.util.Map;

/**
 * Matches when one of the maps has the key, whatever its value.
 */
public class ParamRule extends MatchRule
{
    @Override
    public boolean matches(final Object sourceValue) {
        return true;
    }

    @Override
    public boolean matchesMaps(final Map<String, Object>... sourceParams) {
        if (sourceParams == null) {
            return false;
        }
        for (final Map<String, Object> params : sourceParams) {
            if (params != null && params.containsKey(this.key)) {
                return true;
            }
        }
        return false;
    }
}
