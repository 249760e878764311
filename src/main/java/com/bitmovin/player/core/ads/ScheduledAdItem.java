package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;

import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.EventEmitter2;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;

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
        errorHandlers.clear();
        eventListeners.clear();
    }

    /** An IMA ad shows its UI in the ad container, so it can play only where there is one. */
    public boolean canPlayIn(android.view.ViewGroup adContainer) {
        return adContainer != null;
    }

    // The IMA state: an IMA item is loaded with an ads manager; its ad breaks are pending once ready to
    // start (a VAST item's one break when loaded, a VMAP break on AD_BREAK_READY), started from IMA's
    // content pause until its content resume, and the item is played once one of its cue points was due.

    private com.google.ads.interactivemedia.v3.api.AdsManager adsManager;
    private final List<AdErrorEvent.AdErrorListener> errorHandlers = new CopyOnWriteArrayList<>();
    private final List<AdEvent.AdEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private EventEmitter2 eventEmitter;
    private boolean supportsVideo;
    private boolean started;
    private boolean pending;
    private boolean played;
    private SourceConfig sourceConfig;

    /** The source the item's request is made for (its current source). */
    public int getAdSourceIndex() {
        return currentSourceIndex;
    }

    /** IMA errors of the item's ads manager that no player handles yet are emitted as AdError to [eventEmitter]. */
    public void bindDestinations(EventEmitter2 eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    /** Whether the item was requested with a video ad container (else for audio ads). */
    public void notifySupportsVideo(boolean supportsVideo) {
        this.supportsVideo = supportsVideo;
    }

    public boolean getSupportsVideo() {
        return supportsVideo;
    }

    /** The item's loaded ads manager: its events and errors reach the item's listeners from now on. */
    public void notifyAdsManager(com.google.ads.interactivemedia.v3.api.AdsManager adsManager) {
        this.adsManager = adsManager;
        adsManager.addAdEventListener(this::onImaAdEvent);
        adsManager.addAdErrorListener(this::onImaAdError);
    }

    public com.google.ads.interactivemedia.v3.api.AdsManager getAdsManager() {
        return adsManager;
    }

    /** A VAST response has no cue points; a VMAP one schedules its breaks at cue points. */
    public boolean isVast() {
        return adsManager == null || adsManager.getAdCuePoints() == null || adsManager.getAdCuePoints().isEmpty();
    }

    public void notifyAdConfig(AdConfig adConfig) {
        setAdConfig(adConfig);
    }

    /** The break scheduled at load (a VAST item's): it is pending until played. */
    public void notifyScheduledAdBreak(AdBreak adBreak) {
        setAdBreak(adBreak);
        pending = true;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isPending() {
        return pending;
    }

    /** The pending break is taken to play. */
    public void reset() {
        pending = false;
    }

    public boolean isPlayed() {
        return played;
    }

    public void markPlayed() {
        played = true;
    }

    public void addErrorHandler(AdErrorEvent.AdErrorListener handler) {
        errorHandlers.add(handler);
    }

    public void addEventListener(AdEvent.AdEventListener listener) {
        eventListeners.add(listener);
    }

    /** The ad UI of a loaded IMA item stays in the container it was loaded with: only an unloaded item takes a new one. */
    public boolean updateViewGroup(android.view.ViewGroup viewGroup) {
        return adsManager == null;
    }

    /** The source the ad player plays for the item's ad. */
    public SourceConfig getSourceConfig() {
        return sourceConfig;
    }

    public void setSourceConfig(SourceConfig sourceConfig) {
        this.sourceConfig = sourceConfig;
    }

    private void onImaAdEvent(AdEvent event) {
        switch (event.getType()) {
            case AD_BREAK_READY:
                pending = true;
                break;
            case CONTENT_PAUSE_REQUESTED:
                started = true;
                break;
            case CONTENT_RESUME_REQUESTED:
            case ALL_ADS_COMPLETED:
                started = false;
                break;
            default:
                break;
        }
        for (AdEvent.AdEventListener listener : eventListeners) {
            listener.onAdEvent(event);
        }
    }

    private void onImaAdError(AdErrorEvent event) {
        if (!errorHandlers.isEmpty()) {
            for (AdErrorEvent.AdErrorListener handler : errorHandlers) {
                handler.onAdError(event);
            }
        } else if (eventEmitter != null) {
            eventEmitter.emit(new PlayerEvent.AdError(adItem, event.getError().getErrorCodeNumber(), event.getError().getMessage(), getAdBreakConfig()));
        }
    }
}
