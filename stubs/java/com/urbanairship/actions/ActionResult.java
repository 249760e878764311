// A stand-in for Airship's ActionResult (com.urbanairship.actions, not served).
package com.urbanairship.actions;

public final class ActionResult {

    private final ActionValue value;

    private ActionResult(ActionValue value) {
        this.value = value;
    }

    /**
     * Airship's empty result also has a status.
     */
    public static ActionResult newEmptyResult() {
        return new ActionResult(new ActionValue());
    }

    public ActionValue getValue() {
        return value;
    }
}
