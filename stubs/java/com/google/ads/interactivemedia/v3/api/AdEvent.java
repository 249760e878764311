// A stand-in for the IMA SDK (com.google.ads.interactivemedia.v3), which is not served: there is no ad
// service, so a request for ads always ends in an AdErrorEvent and no ad is played.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    Ad getAd();

    enum AdEventType {
        LOADED, STARTED, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETED, SKIPPED, CLICKED, PAUSED,
        RESUMED, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED, ALL_ADS_COMPLETED, AD_BREAK_STARTED,
        AD_BREAK_ENDED, AD_PROGRESS, LOG, TAPPED, AD_BREAK_READY, AD_BREAK_FETCH_ERROR
    }

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }
}
