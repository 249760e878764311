// A stand-in for Airship's ActionValue (com.urbanairship.actions, not served).
package com.urbanairship.actions;

import com.urbanairship.json.JsonList;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonValue;

public class ActionValue {

    private final JsonValue jsonValue;

    public ActionValue(JsonValue jsonValue) {
        this.jsonValue = jsonValue == null ? JsonValue.NULL : jsonValue;
    }

    public ActionValue() {
        this(JsonValue.NULL);
    }

    public static ActionValue wrap(Object object) {
        // Objects it cannot wrap become a null value in this stub, whereas Airship's
        // ActionValue.wrap throws ActionValueException.
        return new ActionValue(JsonValue.wrap(object));
    }

    public boolean isNull() {
        return jsonValue.isNull();
    }

    public String getString() {
        return jsonValue.getString();
    }

    public JsonList getList() {
        return jsonValue.getList();
    }

    public JsonMap getMap() {
        return jsonValue.getMap();
    }
}
