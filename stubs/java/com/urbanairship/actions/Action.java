// A stand-in for Airship's Action (com.urbanairship.actions, not served).
package com.urbanairship.actions;

public abstract class Action {

    public boolean acceptsArguments(ActionArguments arguments) {
        return true;
    }

    public abstract ActionResult perform(ActionArguments arguments);

    /** Runs perform when the arguments are accepted. */
    public final ActionResult run(ActionArguments arguments) {
        if (!acceptsArguments(arguments)) {
            return ActionResult.newEmptyResult();
        }
        return perform(arguments);
    }
}
