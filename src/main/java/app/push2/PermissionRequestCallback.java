/*
 * Handles the permission status returned for notifications. If the status is granted, it clears
 * the stored request flag and finishes. Otherwise it may issue one display-notifications request
 * through the manager, and the completion runnable always runs once the flow ends.
 */
package app.push2;

public final class PermissionRequestCallback implements q0.a_2 {

    public final com.urbanairship.push.b_2 pushManager;
    public final Runnable completionCallback;

    public PermissionRequestCallback(com.urbanairship.push.b_2 pushManager, Runnable completionCallback) {
        this.pushManager = pushManager;
        this.completionCallback = completionCallback;
    }

    @Override
    public final void accept(Object o) {
        com.urbanairship.push.b_2 manager = pushManager;
        Runnable callback = completionCallback;
        gl.e_2 status = (gl.e_2) o;
        // Setting the flag to false here also makes the request branch below fail later, because
        // that branch requires the stored flag to read true.
        if (status == gl.e_2.GRANTED) {
            manager.l.o("com.urbanairship.push.REQUEST_PERMISSION_KEY", false);
            if (callback != null) {
                callback.run();
            }
        } else {
            // All seven conditions must hold. The stored flag defaults to true when absent, so a
            // first non-granted status can still trigger the request.
            if (manager.p.f(4) && manager.c() && manager.m.c() &&
                    manager.A && manager.p() && manager.l.b("com.urbanairship.push.REQUEST_PERMISSION_KEY", true) && manager.g.b.E) {
                manager.i.e(gl.b_2.DISPLAY_NOTIFICATIONS, false, new RunnableResultCallback(callback));
                // The flag is cleared right after the request is issued, so no repeat request is
                // made while it stays false.
                manager.l.o("com.urbanairship.push.REQUEST_PERMISSION_KEY", false);
            } else if (callback != null) {
                callback.run();
            }
        }
    }
}
