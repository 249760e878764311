// A stand-in for Airship's JsonValue (com.urbanairship.json, not served): wraps a string, a list or a map.
package com.urbanairship.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonValue {

    public static final JsonValue NULL = new JsonValue(null);

    private final Object value;

    private JsonValue(Object value) {
        this.value = value;
    }

    /** Wraps strings, numbers, booleans, collections, maps and JsonValues; anything else is NULL. */
    public static JsonValue wrap(Object object) {
        if (object == null) {
            return NULL;
        }
        if (object instanceof JsonValue) {
            return (JsonValue) object;
        }
        if (object instanceof JsonMap || object instanceof JsonList || object instanceof String
                || object instanceof Number || object instanceof Boolean) {
            return new JsonValue(object);
        }
        if (object instanceof Collection) {
            List<JsonValue> list = new ArrayList<>();
            for (Object item : (Collection<?>) object) {
                list.add(wrap(item));
            }
            return new JsonValue(new JsonList(list));
        }
        if (object instanceof Map) {
            Map<String, JsonValue> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                map.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
            }
            return new JsonValue(new JsonMap(map));
        }
        // Any other type gives NULL in this stub, while Airship's JsonValue.wrap throws
        // JsonException.
        return NULL;
    }

    public boolean isNull() {
        return value == null;
    }

    public String getString() {
        return value instanceof String ? (String) value : null;
    }

    public JsonList getList() {
        return value instanceof JsonList ? (JsonList) value : null;
    }

    public JsonMap getMap() {
        return value instanceof JsonMap ? (JsonMap) value : null;
    }

    public JsonList optList() {
        JsonList list = getList();
        return list != null ? list : JsonList.EMPTY_LIST;
    }

    public JsonMap optMap() {
        JsonMap map = getMap();
        return map != null ? map : JsonMap.EMPTY_MAP;
    }
}
