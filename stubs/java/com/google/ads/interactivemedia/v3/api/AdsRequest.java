// A stand-in for the IMA SDK (com.google.ads.interactivemedia.v3), which is not served: there is no ad
// service, so a request for ads always ends in an AdErrorEvent and no ad is played.
package com.google.ads.interactivemedia.v3.api;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;

public class AdsRequest {
    private String adTagUrl;
    private Object userRequestContext;
    private ContentProgressProvider contentProgressProvider;
    private float vastLoadTimeout;

    public String getAdTagUrl() { return adTagUrl; }
    public void setAdTagUrl(String adTagUrl) { this.adTagUrl = adTagUrl; }
    public Object getUserRequestContext() { return userRequestContext; }
    public void setUserRequestContext(Object context) { this.userRequestContext = context; }
    public ContentProgressProvider getContentProgressProvider() { return contentProgressProvider; }
    public void setContentProgressProvider(ContentProgressProvider provider) { this.contentProgressProvider = provider; }
    public float getVastLoadTimeout() { return vastLoadTimeout; }
    public void setVastLoadTimeout(float timeout) { this.vastLoadTimeout = timeout; }
}
