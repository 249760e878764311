// A stand-in for Airship's PushListener (com.urbanairship.push, not served).
package com.urbanairship.push;

public interface PushListener {

    void onPushReceived(PushMessage message, boolean notificationPosted);
}
