/*
 * Runs once the SDK instance is available, and works only when the manager's feature check passes
 * and a push provider is set. If the provider is exactly FcmPushProvider and a non-null expected
 * token fails cj.r.N against the stored registration token, manager.k() runs first. manager.l()
 * then runs for any provider.
 */
package app.push2;

import com.urbanairship.UAirship;
import com.urbanairship.push.PushProvider;
import com.urbanairship.push.fcm.FcmPushProvider;

public final class PushProviderReadyListener implements UAirship.b_2 {

    /**
     * Class.equals matches only this exact class, so subclasses and other providers skip the token
     * comparison.
     */
    public final Class providerClass = FcmPushProvider.class;
    public final String expectedToken;

    public PushProviderReadyListener(String expectedToken) {
        this.expectedToken = expectedToken;
    }

    @Override
    public final void a(UAirship airship) {
        com.urbanairship.push.b_2 manager = airship.h;
        Class typeClass = providerClass;
        String token = expectedToken;
        if (manager.p.f(4)) {
            PushProvider pushProvider = manager.x;
            if (pushProvider != null) {
                if (typeClass != null && pushProvider.getClass().equals(typeClass)) {
                    String currentToken = manager.l.g("com.urbanairship.push.REGISTRATION_TOKEN_KEY", null);
                    // A null expected token skips the comparison, and the stored token may itself
                    // be null when none was saved.
                    if (token != null && !cj.r.N(token, currentToken)) {
                        manager.k();
                    }
                }
                // This call runs whether or not the token comparison ran.
                manager.l();
            }
        }
    }
}
