/*
 * A shared zero-argument callback that does nothing and returns Unit. It is used where an action
 * must be supplied but nothing should happen, such as the cancel button of the profile-exists
 * dialog.
 */
package app.registerwithemail.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
