// A stand-in for the IMA SDK (com.google.ads.interactivemedia.v3), which is not served: there is no ad
// service, so a request for ads always ends in an AdErrorEvent and no ad is played.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    String getAdId();
    double getDuration();
    boolean isLinear();
    boolean isSkippable();
    double getSkipTimeOffset();
    int getVastMediaWidth();
    int getVastMediaHeight();
}
