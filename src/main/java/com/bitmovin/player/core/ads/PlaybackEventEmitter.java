/*
 * Maps selected ad-player callbacks to public playback events, keeping a single playing flag.
 * onTimeUpdate emits an event and sets the flag, onSourceChanged clears it, and onProgress emits
 * Playing only while the flag is set. As a result, progress is silent until the first time update
 * after construction or after each source change. onSeek and onVolumeChanged emit every time, and
 * the remaining callbacks fall through to the observer defaults.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.EventEmitter2;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackEventEmitter implements AdEventsObserver {
    private final EventEmitter2 eventEmitter;
    /**
     * False at construction and after every source change; it becomes true on the next
     * onTimeUpdate.
     */
    private boolean playing;

    public PlaybackEventEmitter(EventEmitter2 eventEmitter) {
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.eventEmitter = eventEmitter;
    }

    @Override // com.bitmovin.player.core.ads.AdEventsObserver
    public void onAdBreakEnded() {
        AdEventsObserver.AdEventsObserverDefaults.onAdBreakEnded(this);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsObserver
    public void onAdBreakStarted() {
        AdEventsObserver.AdEventsObserverDefaults.onAdBreakStarted(this);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsObserver
    public void onAdCompleted() {
        AdEventsObserver.AdEventsObserverDefaults.onAdCompleted(this);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsObserver
    public void onAdPaused() {
        AdEventsObserver.AdEventsObserverDefaults.onAdPaused(this);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsObserver
    public void onAdResumed() {
        AdEventsObserver.AdEventsObserverDefaults.onAdResumed(this);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsObserver
    public void onContentComplete() {
        AdEventsObserver.AdEventsObserverDefaults.onContentComplete(this);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsObserver
    public void onProgress(double d) {
        // Example: onProgress(5.0) before any onTimeUpdate emits nothing; after onTimeUpdate has
        // run, the same call emits Playing(5.0).
        if (this.playing) {
            this.eventEmitter.emit(new PlayerEvent.Playing(d));
        }
    }

    @Override // com.bitmovin.player.core.ads.AdEventsObserver
    public void onQuartile(AdQuartile quartile) {
        AdEventsObserver.AdEventsObserverDefaults.onQuartile(this, quartile);
    }

    @Override // com.bitmovin.player.core.ads.AdEventsObserver
    public void onSeek(double d, double d2) {
        // Only the first value is forwarded; the second is not used.
        this.eventEmitter.emit(new PlayerEvent.TimeChanged(d));
    }

    @Override // com.bitmovin.player.core.ads.AdEventsObserver
    public void onSourceChanged(SourceConfig sourceConfig) {
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        // The config itself is not read; only the flag reset matters.
        this.playing = false;
    }

    @Override // com.bitmovin.player.core.ads.AdEventsObserver
    public void onVolumeChanged(double d) {
        this.eventEmitter.emit(new PlayerEvent.Paused(d));
    }

    @Override // com.bitmovin.player.core.ads.AdEventsObserver
    public void onTimeUpdate(double d) {
        // Emitted on every time update, not only the first one; the flag is set after the emit.
        this.eventEmitter.emit(new PlayerEvent.Play(d));
        this.playing = true;
    }
}
