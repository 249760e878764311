/*
 * Responds when a feature is enabled, and acts only on display notifications. It sets the feature
 * bit, persists the user-notifications flag, and then runs the same k(2) and w() update that
 * NotificationFeatureListener runs.
 */
package app.push2;

public final class PushFeatureEnabledCallback implements q0.a_2 {

    public final com.urbanairship.push.b_2 pushManager;

    public PushFeatureEnabledCallback(com.urbanairship.push.b_2 pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public final void accept(Object o) {
        com.urbanairship.push.b_2 manager = pushManager;
        gl.b_2 feature = (gl.b_2) o;
        if (feature == gl.b_2.DISPLAY_NOTIFICATIONS) {
            cj.u_2 airshipFeatureSet = manager.p;
            int[] array = new int[]{4};
            int enabled = airshipFeatureSet.d;
            // OR-ing cj.u_2.b(array) into the current value d adds the bit and keeps every bit
            // already set.
            airshipFeatureSet.g(cj.u_2.b(array) | enabled);

            // The flag is persisted as true, so the enabled choice is kept across restarts.
            manager.l.o("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", true);
            manager.w.k(2);
            manager.w();
        }
    }
}
