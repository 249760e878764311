package app.util;

import java.util.Map;

/**
 * Typed reads from the parameter maps that media session events carry.
 */
public final class ParamUtils {
    private ParamUtils() {
    }

    /** The value under key if it is of the given type, else the fallback. */
    public static <T> T getValue(Class<T> type, Map map, String key, T fallback) {
        if (map == null || key == null) {
            return fallback;
        }
        Object value = map.get(key);
        return type.isInstance(value) ? type.cast(value) : fallback;
    }

    public static String getString(Map map, String key, String fallback) {
        return getValue(String.class, map, key, fallback);
    }
}
