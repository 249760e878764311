/*
 * Sits between the player and a period from the source so that the period can be prepared early
 * and handed to the player later. It registers itself as the inner period's callback and runs its
 * owner's callbacks for preparation, track selection and continue-loading. It then passes those
 * events to a DeferredPeriodCallback, which receives the player's callback in prepare. The
 * prepared and prepareRequested flags, together with pendingPositionUs, decide whether a player
 * prepare seeks at once, waits for upstream preparation or starts it. setPeriodParameters supplies
 * the allocator the inner period was built around; most other period calls go straight to the
 * inner period.
 */
package com.bitmovin.player.core.source;

import java.util.Collections;
import java.util.List;

import com.bitmovin.player.core.datasource.DelegatingAllocator;

import k8.y1_2;

import o9.l0;
import o9.t0_2;

public final class WrappedMediaPeriod implements o9.w_2, o9.w_2.a_2, WrappedMediaSource {
    private final o9.w_2 mediaPeriod;
    /**
     * The allocator the inner period was created with; setPeriodParameters plugs the player's
     * allocator into it.
     */
    private final DelegatingAllocator lateinitAllocator;
    /**
     * Id the inner period was created with; getMediaPeriodId returns this rather than the player's
     * id.
     */
    private final o9.y_2.b_2 internalMediaPeriodId;
    private final kotlin.jvm.functions.Function1<o9.w_2, kotlin.Unit> onInternallyPrepared;
    private final kotlin.jvm.functions.Function0<kotlin.Unit> onContinueLoadingRequestedCallback;
    private final kotlin.jvm.functions.Function1<ja.r[], kotlin.Unit> onTracksSelectedCallback;
    private boolean prepared;
    private boolean prepareRequested;
    private o9.y_2.b_2 mediaPeriodId;
    /**
     * Position to seek to once upstream preparation finishes; null when no seek is owed.
     */
    private Long pendingPositionUs;
    private final DeferredPeriodCallback callbackForwarder;

    public WrappedMediaPeriod(o9.w_2 mediaPeriod, DelegatingAllocator lateinitAllocator, o9.y_2.b_2 internalMediaPeriodId, kotlin.jvm.functions.Function1<? super o9.w_2, kotlin.Unit> onInternallyPrepared, kotlin.jvm.functions.Function0<kotlin.Unit> onContinueLoadingRequestedCallback, kotlin.jvm.functions.Function1<? super ja.r[], kotlin.Unit> onTracksSelectedCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lateinitAllocator, "lateinitAllocator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internalMediaPeriodId, "internalMediaPeriodId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInternallyPrepared, "onInternallyPrepared");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onContinueLoadingRequestedCallback, "onContinueLoadingRequestedCallback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTracksSelectedCallback, "onTracksSelectedCallback");
        this.mediaPeriod = mediaPeriod;
        this.lateinitAllocator = lateinitAllocator;
        this.internalMediaPeriodId = internalMediaPeriodId;
        this.onInternallyPrepared = (kotlin.jvm.functions.Function1<o9.w_2, kotlin.Unit>) onInternallyPrepared;
        this.onContinueLoadingRequestedCallback = onContinueLoadingRequestedCallback;
        this.onTracksSelectedCallback = (kotlin.jvm.functions.Function1<ja.r[], kotlin.Unit>) onTracksSelectedCallback;
        this.callbackForwarder = new DeferredPeriodCallback(this);
    }

    /**
     * Applies a default position: with bit 0 of mask set, 0 is used and the passed value is
     * ignored. PeriodManager calls it with mask 1.
     */
    public static void prepareUpstream$default(WrappedMediaPeriod wrappedMediaPeriod, long positionUs, int mask, Object marker) {
        wrappedMediaPeriod.prepareUpstream((mask & 1) != 0 ? 0L : positionUs);
    }

    @Override // com.bitmovin.player.core.source.WrappedMediaSource
    public o9.w_2 getWrappedSource() {
        return this.mediaPeriod;
    }

    /**
     * Only the first call starts the inner period's preparation, with this wrapper as its
     * callback; any later call finds prepareRequested set and returns.
     */
    public final void prepareUpstream(long positionUs) {
        synchronized (Boolean.valueOf(this.prepared)) {
            if (!this.prepareRequested) {
                this.prepareRequested = true;
                getWrappedSource().prepare(this, positionUs);
            }
        }
    }

    /**
     * The owner's callback runs before the event reaches the forwarder.
     */
    @Override
    public void onContinueLoadingRequested(o9.w_2 source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.onContinueLoadingRequestedCallback.invoke();
        this.callbackForwarder.onContinueLoadingRequested(source);
    }

    /**
     * Called through PeriodManager.createPeriod when the player asks for this period. The position
     * is kept as pending so that onPrepared seeks there if preparation is still running; prepare
     * then overwrites it.
     */
    public final void setPeriodParameters(o9.y_2.b_2 mediaPeriodId, la.b_2 allocator, long positionUs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaPeriodId, "mediaPeriodId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allocator, "allocator");
        this.mediaPeriodId = mediaPeriodId;
        this.lateinitAllocator.setAllocator(allocator);
        this.pendingPositionUs = positionUs;
    }

    @Override // com.bitmovin.player.core.source.WrappedMediaSource
    public o9.w_2 getUnwrappedSource() {
        return WrappedMediaSource.Unwrapper.unwrap(this);
    }

    public final o9.y_2.b_2 getMediaPeriodId() {
        return this.internalMediaPeriodId;
    }

    @Override // o9.w_2
    public boolean continueLoading(long positionUs) {
        return this.mediaPeriod.continueLoading(positionUs);
    }

    @Override // o9.w_2
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        this.mediaPeriod.discardBuffer(positionUs, toKeyframe);
    }

    @Override // o9.w_2
    public long getAdjustedSeekPositionUs(long positionUs, y1_2 seekParameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekParameters, "p1");
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override // o9.w_2
    public long getBufferStartPositionUs() {
        return this.mediaPeriod.getBufferStartPositionUs();
    }

    @Override // o9.w_2
    public long getBufferedPositionUs() {
        return this.mediaPeriod.getBufferedPositionUs();
    }

    @Override // o9.w_2
    public long getNextLoadPositionUs() {
        return this.mediaPeriod.getNextLoadPositionUs();
    }

    /**
     * Always an empty list, whatever the inner period would report.
     */
    @Override // o9.w_2
    public List getStreamKeys(List p0) {
        return Collections.emptyList();
    }

    @Override // o9.w_2
    public t0_2 getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override // o9.w_2
    public boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override // o9.w_2
    public void maybeThrowPrepareError() {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    /**
     * The owner learns of the inner period first, then the forwarder, then any owed seek is made
     * and cleared, and only then is prepared set, so a later prepare seeks directly. Example:
     * preparation began at 0 and the player asked for 10_000_000 us in the meantime, so
     * seekToUs(10_000_000) runs here.
     */
    @Override // o9.w_2.a_2
    public void onPrepared(o9.w_2 sourcePeriod) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourcePeriod, "sourcePeriod");
        synchronized (Boolean.valueOf(this.prepared)) {
            this.onInternallyPrepared.invoke(getWrappedSource());
            this.callbackForwarder.onPrepared(sourcePeriod);
            Long l = this.pendingPositionUs;
            if (l != null) {
                seekToUs(l.longValue());
            }
            this.pendingPositionUs = null;
            this.prepared = true;
        }
    }

    /**
     * Three cases. If already prepared, it seeks straight to positionUs. If upstream preparation
     * is running, it keeps positionUs for onPrepared. If preparation has not started, it starts it
     * at positionUs, so no seek is owed. In every case the player's callback is handed to the
     * forwarder last.
     */
    @Override // o9.w_2
    public void prepare(o9.w_2.a_2 callback, long positionUs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        synchronized (Boolean.valueOf(this.prepared)) {
            Long l;
            if (this.prepared) {
                seekToUs(positionUs);
                l = null;
            } else if (this.prepareRequested) {
                // Upstream preparation is in progress; seek once it completes
                l = positionUs;
            } else {
                prepareUpstream(positionUs);
                l = null;
            }
            this.pendingPositionUs = l;
        }
        this.callbackForwarder.setCallback(callback);
    }

    @Override // o9.w_2
    public long readDiscontinuity() {
        return this.mediaPeriod.readDiscontinuity();
    }

    @Override // o9.w_2
    public void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override // o9.w_2
    public long seekToUs(long positionUs) {
        return this.mediaPeriod.seekToUs(positionUs);
    }

    /**
     * The inner period selects tracks first; the owner is told the selections afterwards, and the
     * inner period's returned position is passed back unchanged.
     */
    @Override // o9.w_2
    public long selectTracks(ja.r[] selections, boolean[] mayRetainStreamFlags, l0[] streams, boolean[] streamResetFlags, long positionUs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selections, "selections");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mayRetainStreamFlags, "mayRetainStreamFlags");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streams, "streams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamResetFlags, "streamResetFlags");
        long selectTracks = getWrappedSource().selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
        this.onTracksSelectedCallback.invoke(selections);
        return selectTracks;
    }
}
