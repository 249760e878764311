// A stand-in for Airship's PushProvider (com.urbanairship.push, not served).
package com.urbanairship.push;

public interface PushProvider {

    int AMAZON_PLATFORM = 1;
    int ANDROID_PLATFORM = 2;

    int getPlatform();

    String getDeliveryType();
}
