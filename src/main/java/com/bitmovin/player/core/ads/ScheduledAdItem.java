package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An ad item the player scheduled. Of its sources, the one at currentSourceIndex plays now: the
 * first is the main tag, the ones after it are fallbacks tried in order. The ad and the ad break
 * are the ones the ad controller is playing for the item (null until it plays one). Its status
 * goes from NOT_LOADED through LOADING to LOADED or ERROR, and DESTROYED once released; each
 * change is told to the status listeners.
 */
public class ScheduledAdItem {
    private final AdItem adItem;
    private int currentSourceIndex;
    private Ad ad;
    private AdBreak adBreak;
    private volatile AdItemStatus status = AdItemStatus.NOT_LOADED;
    private final List<AdItemStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private AdConfig adConfig;
    private EventListener<PlayerEvent.Error> errorListener;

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

    public double scheduleTimeFor(double duration) {
        return getScheduledTime(duration);
    }

    public AdItemStatus getStatus() {
        return status;
    }

    public AdItemStatus getAdItemStatus() {
        return status;
    }

    /** Sets the status and tells the listeners, when it changes. */
    public void setStatus(AdItemStatus status) {
        if (this.status == status) {
            return;
        }
        this.status = status;
        for (AdItemStatusListener listener : statusListeners) {
            listener.onStatusChanged(this, status);
        }
    }

    public void notifyStatus(AdItemStatus status) {
        setStatus(status);
    }

    public void addStatusListener(AdItemStatusListener listener) {
        if (!statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void removeStatusListener(AdItemStatusListener listener) {
        statusListeners.remove(listener);
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    /** The config of the item's ad break: what its loader set, else the item's own. */
    public AdConfig getAdBreakConfig() {
        return adConfig != null ? adConfig : adItem;
    }

    /** What hears the ad player's errors while this item plays. */
    public EventListener<PlayerEvent.Error> getPlaybackErrorListener() {
        return errorListener;
    }

    public void setErrorListener(EventListener<PlayerEvent.Error> errorListener) {
        this.errorListener = errorListener;
    }

    /** The item is done with: DESTROYED, and no listener hears it any more. */
    public void release() {
        setStatus(AdItemStatus.DESTROYED);
        statusListeners.clear();
        errorListener = null;
    }

    /** An IMA ad shows its UI in the ad container, so it can play only where there is one. */
    public boolean canPlayIn(android.view.ViewGroup adContainer) {
        return adContainer != null;
    }
}
