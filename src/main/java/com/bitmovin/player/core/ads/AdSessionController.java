/*
 * Connects ad playback callbacks to an IMA-facing controller and an event tracker for the one
 * ScheduledAdItem set through setCurrentAd. When an ad break ends, it asks the tracker to start a
 * fallback ad and, if the tracker agrees, asks the controller to pause content. When an ad
 * completes, it lets the tracker make up a finished event and, on success, tells the controller
 * the break ended. Quartiles go straight to the tracker, and a new source config is stored on the
 * current item. Paths that depend on the item do nothing useful until setCurrentAd has been
 * called.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.setup.AdPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class AdSessionController implements AdCallback, AdEventsListener {
    /**
     * The item these callbacks act on; it is null until setCurrentAd runs and is replaced by each
     * later call.
     */
    private ScheduledAdItem currentAdItem;
    private final ImaAdController adPlayer;
    private final AdEventTracker adEventSender;
    private final AdPlayer bitmovinVideoAdPlayer;

    public AdSessionController(ImaAdController adPlayer, AdPlayer bitmovinVideoAdPlayer, AdEventTracker adEventSender) {
        Intrinsics.checkNotNullParameter(adPlayer, "adPlayer");
        Intrinsics.checkNotNullParameter(bitmovinVideoAdPlayer, "bitmovinVideoAdPlayer");
        Intrinsics.checkNotNullParameter(adEventSender, "adEventSender");
        this.adPlayer = adPlayer;
        this.bitmovinVideoAdPlayer = bitmovinVideoAdPlayer;
        this.adEventSender = adEventSender;
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onAdBreakEnded() {
        // With no current item there is nothing to fall back to, so the callback does nothing.
        if (this.currentAdItem == null) {
            return;
        }
        // The ad player's duration and the current item go to the tracker, and content is paused
        // only when the tracker returns true.
        if (this.adEventSender.startFallbackAd(this.bitmovinVideoAdPlayer.getDuration(), -1, this.currentAdItem)) {
            this.adPlayer.requestContentPause();
        }
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onAdBreakStarted() {
        AdEventsListener.DefaultImpls.onAdBreakStarted(this);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onAdCompleted() {
        // Unlike onAdBreakEnded, there is no null check here. The current item, which may be null,
        // goes to the tracker, and only a true result ends the break on the controller.
        if (this.adEventSender.compensateAdFinished(this.currentAdItem)) {
            this.adPlayer.onAdBreakEnded();
        }
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onAdPaused() {
        AdEventsListener.DefaultImpls.onAdPaused(this);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onAdResumed() {
        AdEventsListener.DefaultImpls.onAdResumed(this);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onContentComplete() {
        AdEventsListener.DefaultImpls.onContentComplete(this);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onProgress(double d) {
        AdEventsListener.DefaultImpls.onProgress(this, d);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onQuartile(AdQuartile quartile) {
        Intrinsics.checkNotNullParameter(quartile, "quartile");
        // Every quartile is passed on, whether or not an item is set.
        this.adEventSender.compensateAdQuartile(quartile);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onSeek(double d, double d2) {
        AdEventsListener.DefaultImpls.onSeek(this, d, d2);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onSourceChanged(SourceConfig sourceConfig) {
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        // Read once into a local, so the null check and the update use the same reference. With no
        // current item, the source config is dropped.
        ScheduledAdItem scheduledAdItem = this.currentAdItem;
        if (scheduledAdItem != null) {
            scheduledAdItem.setSourceConfig(sourceConfig);
        }
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onTimeUpdate(double d) {
        AdEventsListener.DefaultImpls.onTimeUpdate(this, d);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onVolumeChanged(double d) {
        AdEventsListener.DefaultImpls.onVolumeChanged(this, d);
    }

    @Override // com.bitmovin.player.core.ads.AdCallback
    public void setCurrentAd(ScheduledAdItem scheduledAdItem) {
        this.currentAdItem = scheduledAdItem;
    }
}
