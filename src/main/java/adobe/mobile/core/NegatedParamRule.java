/*
 * Inverts ParamRule, returning true whenever the parent rejects the given parameter maps.
 */
package adobe.mobile.core;

import java.util.Map;

public final class NegatedParamRule extends ParamRule
{
    @Override
    public final boolean matchesMaps(final Map<String, Object>... sourceParams) {
        return !super.matchesMaps(sourceParams);
    }
}
