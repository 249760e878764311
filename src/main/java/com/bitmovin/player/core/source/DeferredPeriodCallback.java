/*
 * Buffers the prepared and continue-loading notifications of one media period as flags and hands
 * them to a callback supplied later, always passing the period given at construction. Before
 * setCallback runs, events only set flags. setCallback replays whichever flags are set, prepared
 * first, and after that each event is forwarded as it arrives.
 */
package com.bitmovin.player.core.source;

import com.google.android.exoplayer2.source.MediaPeriod;

/**
 * Holds back prepared and continue-loading events of a media period until a callback is set.
 */
public final class DeferredPeriodCallback implements MediaPeriod.Callback {
    private MediaPeriod.Callback callback;
    private boolean callbackSet;
    private boolean continueLoadingRequested;
    private final MediaPeriod mediaPeriod;
    private boolean prepared;

    public DeferredPeriodCallback(MediaPeriod mediaPeriod) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        this.mediaPeriod = mediaPeriod;
    }

    public final void setCallback(MediaPeriod.Callback callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        if (this.prepared) {
            callback.onPrepared(this.mediaPeriod);
        }
        if (this.continueLoadingRequested) {
            callback.onContinueLoadingRequested(this.mediaPeriod);
        }
        this.callbackSet = true;
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        // The flag stays true after forwarding, so a second setCallback call replays this event
        // again.
        this.continueLoadingRequested = true;
        if (this.callbackSet) {
            MediaPeriod.Callback callback = this.callback;
            if (callback != null) {
                // The stored period is forwarded instead of source, so the receiver always sees
                // the period this wrapper was built for.
                callback.onContinueLoadingRequested(this.mediaPeriod);
            }
        }
    }

    @Override
    public void onPrepared(MediaPeriod source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.prepared = true;
        if (this.callbackSet) {
            MediaPeriod.Callback callback = this.callback;
            if (callback != null) {
                callback.onPrepared(this.mediaPeriod);
            }
        }
    }
}
