package adobe.mobile.core;

import java.util.Map;

/**
 * The Audience Manager user id and visitor profile of this device, null until the server sets them.
 */
public final class AudienceManagerState
{
    public static volatile String uuid;
    public static volatile Map<String, Object> visitorProfile;

    private AudienceManagerState() {}

    public static String getUuid() {
        return uuid;
    }
}
