// A stand-in for Airship's PushMessage (com.urbanairship.push, not served): a received push and its extras.
package com.urbanairship.push;

import android.os.Bundle;

/**
 * Keeps a copy of the push bundle, reading alert, title, send id and extras from it.
 */
public class PushMessage {

    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_SEND_ID = "com.urbanairship.push.PUSH_ID";
    public static final String EXTRA_TITLE = "com.urbanairship.title";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = new Bundle(pushBundle);
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    public String getTitle() {
        return pushBundle.getString(EXTRA_TITLE);
    }

    public String getSendId() {
        return pushBundle.getString(EXTRA_SEND_ID);
    }

    public String getExtra(String key) {
        return pushBundle.getString(key);
    }

    public Bundle getPushBundle() {
        return new Bundle(pushBundle);
    }
}
