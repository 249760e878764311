// A stand-in for the IMA SDK (com.google.ads.interactivemedia.v3), which is not served: there is no ad
// service, so a request for ads always ends in an AdErrorEvent and no ad is played.
package com.google.ads.interactivemedia.v3.api;

public class AdErrorEvent {
    private final AdError error;
    private final Object userRequestContext;

    public AdErrorEvent(AdError error, Object userRequestContext) {
        this.error = error;
        this.userRequestContext = userRequestContext;
    }

    public AdError getError() { return error; }
    public Object getUserRequestContext() { return userRequestContext; }

    public interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }
}
