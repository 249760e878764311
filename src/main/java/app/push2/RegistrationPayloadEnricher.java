/*
 * Fills push fields into a registration payload builder, but only when both manager checks pass.
 * Otherwise the builder is returned unchanged, and it is always the same object that was passed
 * in.
 */
package app.push2;

import com.urbanairship.push.PushProvider;

import hk.z_2;

public final class RegistrationPayloadEnricher implements gk.a_2 {

    public final com.urbanairship.push.b_2 pushManager;

    public RegistrationPayloadEnricher(com.urbanairship.push.b_2 pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public final Object a(Object payload) {
        com.urbanairship.push.b_2 manager = pushManager;
        z_2.a_2 builder = (z_2.a_2) payload;
        if (manager.c() && manager.p.f(4)) {
            // If the value is missing, u(false) runs first and o() is read again. The value can
            // still be null after that.
            if (manager.o() == null) {
                manager.u(false);
            }

            builder.d = manager.o();
            PushProvider pushProvider = manager.x;
            // The delivery type is copied only when a value exists, a provider is set, and the
            // provider's platform equals 2.
            if (builder.d != null && pushProvider != null && pushProvider.getPlatform() == 2) {
                builder.s = pushProvider.getDeliveryType();
            }

            // Add push settings
            builder.a = manager.q();
            builder.b = manager.r();
        }
        return builder;
    }
}
