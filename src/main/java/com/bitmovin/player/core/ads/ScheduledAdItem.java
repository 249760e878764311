package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdItem;

/**
 * An ad item the player scheduled. Of its sources, the one at currentSourceIndex plays now: the
 * first is the main tag, the ones after it are fallbacks tried in order. The ad and the ad break
 * are the ones the ad controller is playing for the item (null until it plays one).
 */
public class ScheduledAdItem {
    private final AdItem adItem;
    private int currentSourceIndex;
    private Ad ad;
    private AdBreak adBreak;

    public ScheduledAdItem(AdItem adItem) {
        this.adItem = adItem;
    }

    public AdItem getAdItem() {
        return adItem;
    }

    public int getCurrentSourceIndex() {
        return currentSourceIndex;
    }

    public void setCurrentSourceIndex(int currentSourceIndex) {
        this.currentSourceIndex = currentSourceIndex;
    }

    public int getSourceCount() {
        return adItem.getSources().length;
    }

    /** 0 while the main tag plays, k while the k-th source (the (k-1)-th fallback) plays. */
    public int getFallbackIndex() {
        return currentSourceIndex;
    }

    public Ad getAd() {
        return ad;
    }

    public void setAd(Ad ad) {
        this.ad = ad;
    }

    public AdBreak getAdBreak() {
        return adBreak;
    }

    public void setAdBreak(AdBreak adBreak) {
        this.adBreak = adBreak;
    }

    /** The time in seconds the item plays at in content of duration seconds (-1 when its position can't be read). */
    public double getScheduledTime(double duration) {
        return AdItem.convertPositionToTime(adItem.getPosition(), duration);
    }

    /** The ad's time offset in content of duration seconds, as ad events report it. */
    public double calculateTimeOffset(double duration) {
        return getScheduledTime(duration);
    }

    public double getTimeOffset(double duration) {
        return getScheduledTime(duration);
    }
}
