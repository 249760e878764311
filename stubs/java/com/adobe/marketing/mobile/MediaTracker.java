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

    // the player's session calls
    public void trackSessionStart(Map<String, Object> mediaInfo, Map<String, String> metadata) {
        Log.d(MobileCore.TAG, "trackSessionStart " + mediaInfo + " " + metadata);
    }

    public void trackPlay() {
        Log.d(MobileCore.TAG, "trackPlay");
    }

    public void trackPause() {
        Log.d(MobileCore.TAG, "trackPause");
    }

    public void trackComplete() {
        Log.d(MobileCore.TAG, "trackComplete");
    }

    public void trackError(String errorId) {
        Log.d(MobileCore.TAG, "trackError " + errorId);
    }

    public void updateCurrentPlayhead(double time) {
        Log.d(MobileCore.TAG, "updateCurrentPlayhead " + time);
    }

    public void updateQoEObject(Map<String, Object> qoe) {
        Log.d(MobileCore.TAG, "updateQoEObject " + qoe);
    }
}
