package com.bitmovin.player.core.ads;

/**
 * The user context of one IMA ad request: the scheduled ad item it was made for and when loading
 * started (System.currentTimeMillis()). Each request gets its own context, so contexts compare by identity.
 */
public final class AdsRequestUserContext {
    private final ScheduledAdItem adItem;
    private final long loadStartTimestamp = System.currentTimeMillis();

    public AdsRequestUserContext(ScheduledAdItem adItem) {
        this.adItem = adItem;
    }

    public ScheduledAdItem getAdItem() {
        return adItem;
    }

    public long getLoadStartTimestamp() {
        return loadStartTimestamp;
    }
}
