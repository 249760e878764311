// A stand-in for Airship's JsonList (com.urbanairship.json, not served).
package com.urbanairship.json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Copies the given list, null giving empty, and exposes it read-only.
 */
public class JsonList implements Iterable<JsonValue> {

    public static final JsonList EMPTY_LIST = new JsonList(null);

    private final List<JsonValue> list;

    public JsonList(List<JsonValue> list) {
        this.list = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public List<JsonValue> getList() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public Iterator<JsonValue> iterator() {
        return getList().iterator();
    }
}
