/*
 * A callback that, when fired, calls the push manager's j method with a null argument.
 */
package app.push2;

public final class ChannelRegistrationListener implements cj.u_2.a_2 {

    public final com.urbanairship.push.b_2 pushManager;

    public ChannelRegistrationListener(com.urbanairship.push.b_2 pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public final void a() {
        pushManager.j(null);
    }
}
