/*
 * Turns the start and finish of a scheduled progressive ad item into public player ad events and
 * relays quartiles, with a single adPlaying flag deciding what may be emitted. startAdItem emits
 * AdBreakStarted and AdStarted and then sets the flag. finishAdItem emits AdFinished and
 * AdBreakFinished and then clears it. onQuartile and finishAdItem emit nothing unless startAdItem
 * ran first. These three methods are synchronized on the instance, so checking the flag and
 * emitting the events it allows cannot interleave between them. The other listener callbacks only
 * delegate to the interface defaults.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback2.TimeService;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventEmitter implements AdEventsListener {
    /**
     * True from the end of startAdItem until finishAdItem runs; it is only read and written inside
     * synchronized methods.
     */
    private boolean adPlaying;
    /**
     * Player that plays the ad itself; only its duration is read, and it goes into AdStarted.
     */
    private final Player adPlayer;
    private final EventEmitter2 eventEmitter;
    /**
     * Supplies the content duration that is used to work out the ad item's time offset.
     */
    private final TimeService timeService;

    public AdEventEmitter(Player adPlayer, EventEmitter2 eventEmitter, TimeService timeService) {
        Intrinsics.checkNotNullParameter(adPlayer, "adPlayer");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(timeService, "timeService");
        this.adPlayer = adPlayer;
        this.eventEmitter = eventEmitter;
        this.timeService = timeService;
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onAdBreakEnded() {
        AdEventsListener.DefaultImpls.onAdBreakEnded(this);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onAdBreakStarted() {
        AdEventsListener.DefaultImpls.onAdBreakStarted(this);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onAdCompleted() {
        AdEventsListener.DefaultImpls.onAdCompleted(this);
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
    public synchronized void onQuartile(AdQuartile quartile) {
        Intrinsics.checkNotNullParameter(quartile, "quartile");
        AdEventsListener.DefaultImpls.onQuartile(this, quartile);
        if (!this.adPlaying) {
            return;
        }
        this.eventEmitter.emit(new PlayerEvent.AdQuartile(quartile));
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onSeek(double d, double d2) {
        AdEventsListener.DefaultImpls.onSeek(this, d, d2);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onSourceChanged(SourceConfig sourceConfig) {
        AdEventsListener.DefaultImpls.onSourceChanged(this, sourceConfig);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onTimeUpdate(double d) {
        AdEventsListener.DefaultImpls.onTimeUpdate(this, d);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsListener
    public void onVolumeChanged(double d) {
        AdEventsListener.DefaultImpls.onVolumeChanged(this, d);
    }

    /**
     * Closes the current ad item. A second call, or a call with no prior startAdItem, emits
     * nothing because the flag is already false. AdFinished goes out before AdBreakFinished.
     */
    public final synchronized void finishAdItem(ScheduledAdItem scheduledAdItem) {
        Intrinsics.checkNotNullParameter(scheduledAdItem, "scheduledAdItem");
        if (!this.adPlaying) {
            return;
        }
        this.eventEmitter.emit(new PlayerEvent.AdFinished(scheduledAdItem.getAd()));
        this.eventEmitter.emit(new PlayerEvent.AdBreakFinished(scheduledAdItem.getAdBreak()));
        this.adPlaying = false;
    }

    /**
     * Opens an ad item. The flag is set only after both start events are emitted, and the monitor
     * keeps a concurrent onQuartile or finishAdItem waiting until that happens. The flag is not
     * checked on entry, so calling this twice emits the start pair twice.
     */
    public final synchronized void startAdItem(ScheduledAdItem scheduledAdItem) {
        Intrinsics.checkNotNullParameter(scheduledAdItem, "scheduledAdItem");
        // The content duration is read up front, and getTimeOffset turns it into the item's
        // offset, which AdStarted carries.
        double duration = this.timeService.getDuration();
        String position = scheduledAdItem.getAdItem().getPosition();
        this.eventEmitter.emit(new PlayerEvent.AdBreakStarted(scheduledAdItem.getAdBreak()));
        EventEmitter2 eventEmitter2 = this.eventEmitter;
        AdSourceType adSourceType = AdSourceType.Progressive;
        Ad ad = scheduledAdItem.getAd();
        // The click-through URL is null when the item has no Ad. The source type passed here is
        // always Progressive.
        eventEmitter2.emit(new PlayerEvent.AdStarted(adSourceType, ad != null ? ad.getClickThroughUrl() : null, 0, this.adPlayer.getDuration(), scheduledAdItem.getTimeOffset(duration), position, 0.0d, scheduledAdItem.getAd()));
        this.adPlaying = true;
    }
}
