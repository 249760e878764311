package app.sections;

import java.util.HashMap;

/**
 * Map helpers.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** A new mutable map that holds the one entry given. */
    public static <K, V> HashMap<K, V> newHashMap(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
