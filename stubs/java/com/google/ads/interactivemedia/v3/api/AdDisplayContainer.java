// A stand-in for the IMA SDK (com.google.ads.interactivemedia.v3), which is not served: there is no ad
// service, so a request for ads always ends in an AdErrorEvent and no ad is played.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public class AdDisplayContainer {
    private final ViewGroup adContainer;
    private final VideoAdPlayer player;
    private java.util.Collection<CompanionAdSlot> companionSlots = java.util.Collections.emptyList();

    AdDisplayContainer(ViewGroup adContainer, VideoAdPlayer player) {
        this.adContainer = adContainer;
        this.player = player;
    }

    public ViewGroup getAdContainer() { return adContainer; }
    public VideoAdPlayer getPlayer() { return player; }
    public java.util.Collection<CompanionAdSlot> getCompanionSlots() { return companionSlots; }
    public void setCompanionSlots(java.util.Collection<CompanionAdSlot> companionSlots) { this.companionSlots = companionSlots; }
    public void destroy() { }
}
