// A stand-in for Airship's FcmPushProvider (com.urbanairship.push.fcm, not served): the provider whose
// messages PushProviderBridge hands over.
package com.urbanairship.push.fcm;

import com.urbanairship.push.PushProvider;

public class FcmPushProvider implements PushProvider {

    @Override
    public int getPlatform() {
        return ANDROID_PLATFORM;
    }

    @Override
    public String getDeliveryType() {
        return "fcm";
    }
}
