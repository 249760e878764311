// A stand-in for Airship's PushProviderBridge (com.urbanairship.push, not served): how a push provider hands a
// received message to Airship.
package com.urbanairship.push;

import android.content.Context;

import com.urbanairship.UAirship;

public final class PushProviderBridge {

    private PushProviderBridge() {
    }

    public static ProcessPushRequest processPush(Class<? extends PushProvider> provider, PushMessage pushMessage) {
        return new ProcessPushRequest(provider, pushMessage);
    }

    public static final class ProcessPushRequest {
        private final Class<? extends PushProvider> provider;
        private final PushMessage pushMessage;

        ProcessPushRequest(Class<? extends PushProvider> provider, PushMessage pushMessage) {
            this.provider = provider;
            this.pushMessage = pushMessage;
        }

        /** Delivers the message to the push manager of the airship that has taken off. */
        public void execute(Context context) {
            if (!UAirship.isFlying()) {
                return;
            }
            UAirship.shared().getPushManager().onPushReceived(pushMessage);
        }
    }
}
