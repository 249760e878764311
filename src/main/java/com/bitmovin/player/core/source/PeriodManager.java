/*
 * Keeps one WrappedMediaPeriod per period uid for a single source, so a period prepared early and
 * the one the player later asks for are the same object. Periods are made on demand, by uid or by
 * index into the last timeline given to setTimeline. Each one forwards its preparation, track
 * selection and continue-loading events to the listener, tagged with its uid. When retainPeriods
 * is set, a timeline that replaces none or an empty one starts upstream preparation of period 0 at
 * position 0. Releasing a period drops its entry, so the next request for that uid builds a new
 * one.
 */
package com.bitmovin.player.core.source;

import java.util.LinkedHashMap;
import java.util.Map;

import k8.d2_2;

public final class PeriodManager {
    private final o9.y_2 mediaSource;
    private final MediaSourceEventListener mediaSourceListener;
    private final boolean retainPeriods;
    /**
     * Insertion-ordered map from period uid to wrapper; it is read and written only inside
     * synchronized methods.
     */
    private final Map<Object, WrappedMediaPeriod> periodsByUid;
    private d2_2 timeline;

    public PeriodManager(o9.y_2 mediaSource, MediaSourceEventListener mediaSourceListener, boolean retainPeriods) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaSource, "mediaSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaSourceListener, "mediaSourceListener");
        this.mediaSource = mediaSource;
        this.mediaSourceListener = mediaSourceListener;
        this.retainPeriods = retainPeriods;
        this.periodsByUid = new LinkedHashMap<>();
    }

    /**
     * Resolves an index through the current timeline's period uids; before any setTimeline call
     * this throws IllegalStateException.
     */
    private final WrappedMediaPeriod createPeriodForIndex(int index) {
        d2_2 timeline = this.timeline;
        if (timeline == null) {
            throw new IllegalStateException("Can not create a period for index, if no timeline is known");
        }
        Object uidOfPeriod = timeline.getUidOfPeriod(index);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uidOfPeriod, "timeline.getUidOfPeriod(index)");
        return getOrCreatePeriodForUid(uidOfPeriod);
    }

    private final synchronized WrappedMediaPeriod getOrCreatePeriodForUid(Object uid) {
        Map<Object, WrappedMediaPeriod> map;
        Object obj;
        map = this.periodsByUid;
        obj = map.get(uid);
        // The lookup and the insert happen under one lock, so concurrent requests for the same uid
        // yield one wrapper.
        if (obj == null) {
            obj = MediaPeriodUtilsKt.createWrappedPeriod(this.mediaSource, uid, new kotlin.jvm.functions.Function1<o9.w_2, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(o9.w_2 wrappedMediaPeriod) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wrappedMediaPeriod, "it");
                    mediaSourceListener.onPeriodPrepared(uid, wrappedMediaPeriod);
                    return kotlin.Unit.INSTANCE;
                }
            }, new kotlin.jvm.functions.Function0<kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke() {
                    mediaSourceListener.onContinueLoadingRequested();
                    return kotlin.Unit.INSTANCE;
                }
            }, new kotlin.jvm.functions.Function1<ja.r[], kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(ja.r[] selections) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selections, "it");
                    mediaSourceListener.onTracksSelected(uid, selections);
                    return kotlin.Unit.INSTANCE;
                }
            });
            map.put(uid, (WrappedMediaPeriod) obj);
        }
        return (WrappedMediaPeriod) obj;
    }

    private final synchronized void prepareFirstPeriod() {
        if (!this.retainPeriods) {
            return;
        }
        // Mask 1 makes the default position 0 apply, so period 0 starts loading from the
        // beginning.
        WrappedMediaPeriod.prepareUpstream$default(createPeriodForIndex(0), 0L, 1, null);
    }

    public final WrappedMediaPeriod getPeriodFor(o9.y_2.b_2 mediaPeriodId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaPeriodId, "mediaPeriodId");
        Object obj = mediaPeriodId.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "mediaPeriodId.periodUid");
        return getOrCreatePeriodForUid(obj);
    }

    /**
     * The new timeline is stored before preparing so that createPeriodForIndex reads it. Example:
     * going from null to three periods prepares period 0, while a later update from three to four
     * periods prepares nothing.
     */
    public final void setTimeline(d2_2 timeline) {
        d2_2 oldTimeline = this.timeline;
        this.timeline = timeline;
        if (oldTimeline == null || oldTimeline.getPeriodCount() == 0) {
            prepareFirstPeriod();
        }
    }

    public final synchronized void releasePeriod(o9.w_2 mediaPeriod) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        this.mediaSource.releasePeriod(MediaPeriodUtilsKt.unwrapMediaPeriod(mediaPeriod));
        if (mediaPeriod instanceof WrappedMediaPeriod) {
            // Removal uses the wrapper's internal id, which is the uid it was stored under. A
            // period that is not a WrappedMediaPeriod is still released on the source but leaves
            // the map untouched.
            this.periodsByUid.remove(((WrappedMediaPeriod) mediaPeriod).getMediaPeriodId().a);
        }
    }

    public final synchronized void createPeriod(o9.y_2.b_2 externalMediaPeriodId, la.b_2 allocator, long positionUs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(externalMediaPeriodId, "externalMediaPeriodId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allocator, "allocator");
        Object obj = externalMediaPeriodId.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "externalMediaPeriodId.periodUid");
        // Builds the wrapper if no early preparation made one, then records the player's id,
        // allocator and position on it.
        getOrCreatePeriodForUid(obj).setPeriodParameters(externalMediaPeriodId, allocator, positionUs);
    }
}
