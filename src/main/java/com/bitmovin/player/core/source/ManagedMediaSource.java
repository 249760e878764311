/*
 * Wraps another o9.y_2 so the player sees this object as the source, while period creation and
 * release go through a PeriodManager. prepareSource gives the delegate an internal caller. For
 * each timeline the delegate reports, that caller first hands it to the PeriodManager, then to the
 * MediaSourceEventListener, then to the player's caller with this wrapper as the source. Event
 * listener, DRM listener, enable, disable and media item calls pass straight to the delegate.
 * prepareSource must run before releaseSource, because release needs the internal caller that
 * prepare stored.
 */
package com.bitmovin.player.core.source;

import android.os.Handler;

import k8.d2_2;
import k8.w0_2;

import l8.a1_2;

import la.j0_2;

import o9.d0;

public final class ManagedMediaSource implements o9.y_2 {
    private final o9.y_2 mediaSource;
    private final PeriodManager periodManager;
    private final MediaSourceEventListener mediaSourceListener;
    /**
     * Set by prepareSource and reused by releaseSource, because the delegate is released with the
     * same caller object it was prepared with; it is null until the first prepareSource.
     */
    private o9.y_2.c_2 internalCaller;

    /**
     * Older two-argument form, which forwards with the fixed player id a1_2.b.
     */
    @Deprecated
    public void prepareSource(o9.y_2.c_2 caller, j0_2 mediaTransferListener) {
        prepareSource(caller, mediaTransferListener, a1_2.b);
    }

    public ManagedMediaSource(o9.y_2 mediaSource, PeriodManager periodManager, MediaSourceEventListener mediaSourceListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaSource, "mediaSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(periodManager, "periodManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaSourceListener, "mediaSourceListener");
        this.mediaSource = mediaSource;
        this.periodManager = periodManager;
        this.mediaSourceListener = mediaSourceListener;
    }

    /**
     * Body of the internal caller. The PeriodManager gets the timeline before anyone else, so
     * periods can already be resolved by index when the listener and the player's caller react.
     * The delegate's own source argument is ignored and this wrapper is reported instead.
     */
    private static final void prepareSource$lambda$0(ManagedMediaSource this$0, o9.y_2.c_2 $caller, o9.y_2 source, d2_2 timeline) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($caller, "$caller");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeline, "timeline");
        this$0.periodManager.setTimeline(timeline);
        this$0.mediaSourceListener.onTimelineChanged(this$0, timeline);
        $caller.a(this$0, timeline);
    }

    /**
     * Lets the PeriodManager create or reuse the wrapped period for this uid and give it the
     * player's allocator and start position, then returns that same wrapper, which the second
     * lookup finds in the map.
     */
    @Override // o9.y_2
    public WrappedMediaPeriod createPeriod(o9.y_2.b_2 id, la.b_2 allocator, long startPositionUs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allocator, "allocator");
        PeriodManager periodManager = this.periodManager;
        periodManager.createPeriod(id, allocator, startPositionUs);
        return periodManager.getPeriodFor(id);
    }

    @Override // o9.y_2
    public void addDrmEventListener(Handler p0, p8.i_2 p1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        this.mediaSource.addDrmEventListener(p0, p1);
    }

    @Override // o9.y_2
    public void addEventListener(Handler p0, d0 p1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        this.mediaSource.addEventListener(p0, p1);
    }

    @Override // o9.y_2
    public void disable(o9.y_2.c_2 p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        this.mediaSource.disable(p0);
    }

    @Override // o9.y_2
    public void enable(o9.y_2.c_2 p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        this.mediaSource.enable(p0);
    }

    /**
     * Returns null, so the first timeline this wrapper reports is the one that arrives through the
     * internal caller.
     */
    @Override // o9.y_2
    public d2_2 getInitialTimeline() {
        return null;
    }

    @Override // o9.y_2
    public w0_2 getMediaItem() {
        return this.mediaSource.getMediaItem();
    }

    @Override // o9.y_2
    public boolean isSingleWindow() {
        return true;
    }

    @Override // o9.y_2
    public void maybeThrowSourceInfoRefreshError() {
        this.mediaSource.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public void prepareSource(o9.y_2.c_2 caller, j0_2 mediaTransferListener, a1_2 playerId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caller, "caller");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerId, "playerId");
        ManagedMediaSource managedMediaSource = this;
        // Stored before the delegate is prepared so that releaseSource can hand the delegate this
        // same object.
        o9.y_2.c_2 internalCaller = this.internalCaller = (source, timeline) -> prepareSource$lambda$0(managedMediaSource, caller, source, timeline);
        this.mediaSource.prepareSource(internalCaller, mediaTransferListener, playerId);
        // The listener hears of this wrapper only after the delegate's prepareSource has returned.
        this.mediaSourceListener.onSourceCreated(this);
    }

    @Override // o9.y_2
    public void releasePeriod(o9.w_2 mediaPeriod) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        this.periodManager.releasePeriod(mediaPeriod);
    }

    /**
     * The passed caller is only null-checked. The delegate is released with the stored internal
     * caller, and an UninitializedPropertyAccessException is thrown if prepareSource never ran.
     */
    @Override // o9.y_2
    public void releaseSource(o9.y_2.c_2 caller) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caller, "caller");
        o9.y_2 mediaSource = this.mediaSource;
        o9.y_2.c_2 internalCaller = this.internalCaller;
        if (internalCaller == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("internalCaller");
            throw null;
        }
        mediaSource.releaseSource(internalCaller);
        this.mediaSourceListener.onSourceReleased(this);
    }

    @Override // o9.y_2
    public void removeDrmEventListener(p8.i_2 p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        this.mediaSource.removeDrmEventListener(p0);
    }

    @Override // o9.y_2
    public void removeEventListener(d0 p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        this.mediaSource.removeEventListener(p0);
    }
}
