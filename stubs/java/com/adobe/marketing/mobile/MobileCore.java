// A stand-in for Adobe Experience Platform Mobile Core (com.adobe.marketing.mobile:core), which is not served.
// It has no event hub: each event and action is written to the log instead of being sent.
package com.adobe.marketing.mobile;

import android.util.Log;

import java.util.Map;

public final class MobileCore {
    static final String TAG = "AdobeMobileCore";

    private MobileCore() {}

    public static void dispatchEvent(Event event) {
        if (event == null) {
            Log.w(TAG, "dispatchEvent - event is null");
            return;
        }
        Log.d(TAG, "dispatchEvent " + event.getName() + " " + event.getType() + " " + event.getSource()
                + " " + event.getEventData());
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        Log.d(TAG, "trackAction " + action + " " + contextData);
    }
}
