// A stand-in for the IMA SDK (com.google.ads.interactivemedia.v3), which is not served: there is no ad
// service, so a request for ads always ends in an AdErrorEvent and no ad is played.
package com.google.ads.interactivemedia.v3.api;

import java.util.Set;

public class AdsRenderingSettings {
    private Set<UiElement> uiElements;

    public Set<UiElement> getUiElements() { return uiElements; }
    public void setUiElements(Set<UiElement> uiElements) { this.uiElements = uiElements; }
}
