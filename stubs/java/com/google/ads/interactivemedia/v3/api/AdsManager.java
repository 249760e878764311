// A stand-in for the IMA SDK (com.google.ads.interactivemedia.v3), which is not served: there is no ad
// service, so a request for ads always ends in an AdErrorEvent and no ad is played.
package com.google.ads.interactivemedia.v3.api;

public interface AdsManager {
    void init(AdsRenderingSettings settings);
    void start();
    void pause();
    void resume();
    void skip();
    void destroy();
    void discardAdBreak();
    java.util.List<Float> getAdCuePoints();
    void addAdEventListener(AdEvent.AdEventListener listener);
    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);
}
