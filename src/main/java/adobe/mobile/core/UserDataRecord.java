/*
 * Plain holder for attribute lists, a token and a version number.
 */
package adobe.mobile.core;

import java.util.List;
import java.util.Map;

public final class UserDataRecord
{
    public Map<String, List<String>> attributes;
    public String token;
    public int version;
}
