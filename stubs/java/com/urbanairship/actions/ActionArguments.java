// A stand-in for Airship's ActionArguments (com.urbanairship.actions, not served).
package com.urbanairship.actions;

public final class ActionArguments {

    private final ActionValue value;

    public ActionArguments(ActionValue value) {
        this.value = value == null ? new ActionValue() : value;
    }

    public ActionValue getValue() {
        return value;
    }
}
