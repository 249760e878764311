/*
 * Listens for feature changes and acts only on the display-notifications feature. For that feature
 * it calls k(2) on the manager's w field and then the manager's w().
 */
package app.push2;

public final class NotificationFeatureListener implements gl.a_2 {

    public final com.urbanairship.push.b_2 pushManager;

    public NotificationFeatureListener(com.urbanairship.push.b_2 pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public final void a(gl.b_2 feature) {
        com.urbanairship.push.b_2 manager = pushManager;
        // Any other feature value is ignored.
        if (feature == gl.b_2.DISPLAY_NOTIFICATIONS) {
            manager.w.k(2);
            manager.w();
        }
    }
}
