// A stand-in for Adobe Streaming Media's MediaTracker (com.adobe.marketing.mobile:media), which is not
// served. It sends nothing: each call is written to the log.
package com.adobe.marketing.mobile;

import android.util.Log;

import java.util.Map;

public class MediaTracker {
    public void trackEvent(Media.Event event, Map<String, Object> info, Map<String, String> metadata) {
        Log.d(MobileCore.TAG, "trackEvent " + event + " " + info + " " + metadata);
    }

    public void trackSessionEnd() {
        Log.d(MobileCore.TAG, "trackSessionEnd");
    }
}
