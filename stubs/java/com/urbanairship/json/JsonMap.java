// A stand-in for Airship's JsonMap (com.urbanairship.json, not served).
package com.urbanairship.json;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class JsonMap {

    public static final JsonMap EMPTY_MAP = new JsonMap(null);

    private final Map<String, JsonValue> map;

    public JsonMap(Map<String, JsonValue> map) {
        this.map = map == null ? new HashMap<>() : new HashMap<>(map);
    }

    /** The value under key, or JsonValue.NULL. */
    public JsonValue opt(String key) {
        JsonValue value = map.get(key);
        return value != null ? value : JsonValue.NULL;
    }

    public Map<String, JsonValue> getMap() {
        return Collections.unmodifiableMap(map);
    }
}
