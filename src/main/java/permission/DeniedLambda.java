/*
 * A zero-argument callback that reports a denial to the listener the manager holds for its current
 * permission type.
 */
package permission;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DeniedLambda extends Lambda implements Function0 {

    public final PermissionManager manager;

    @Override
    public final Object invoke() {
        PermissionManager manager = this.manager;
        // The lookup uses currentType at the moment the callback runs; a null currentType or a
        // type with no registered listener makes the call do nothing.
        PermissionManager.ResultListener listener = manager.listeners.get(manager.currentType);
        if (listener != null) {
            listener.onDenied();
        }
        return Unit.INSTANCE;
    }

    public DeniedLambda(PermissionManager manager) {
        super(0);
        this.manager = manager;
    }
}
