package com.bitmovin.player.core.source;

import java.util.LinkedHashMap;
import java.util.Map;

import k8.d2_2;

public final class PeriodManager {
    private final o9.y_2 mediaSource;
    private final MediaSourceEventListener mediaSourceListener;
    private final boolean retainPeriods;
    private final Map<Object, WrappedMediaPeriod> periodsByUid;
    private d2_2 timeline;

    public PeriodManager(o9.y_2 mediaSource, MediaSourceEventListener mediaSourceListener, boolean retainPeriods) {
        zo.k_2.f(mediaSource, "mediaSource");
        zo.k_2.f(mediaSourceListener, "mediaSourceListener");
        this.mediaSource = mediaSource;
        this.mediaSourceListener = mediaSourceListener;
        this.retainPeriods = retainPeriods;
        this.periodsByUid = new LinkedHashMap<>();
    }

    /**
     * Needs a timeline; before the first setTimeline this throws IllegalStateException.
     */
    private final WrappedMediaPeriod createPeriodForIndex(int index) {
        d2_2 timeline = this.timeline;
        if (timeline == null) {
            throw new IllegalStateException("Can not create a period for index, if no timeline is known");
        }
        Object uidOfPeriod = timeline.getUidOfPeriod(index);
        zo.k_2.e(uidOfPeriod, "timeline.getUidOfPeriod(index)");
        return getOrCreatePeriodForUid(uidOfPeriod);
    }

    /**
     * Synchronized so that concurrent requests for one uid create a single period. The callbacks
     * capture uid, so listener events carry the period's timeline uid.
     */
    private final synchronized WrappedMediaPeriod getOrCreatePeriodForUid(Object uid) {
        Map<Object, WrappedMediaPeriod> map;
        Object obj;
        map = this.periodsByUid;
        obj = map.get(uid);
        if (obj == null) {
            obj = MediaPeriodUtilsKt.createWrappedPeriod(this.mediaSource, uid, new yo.l_2<o9.w_2, mo.u_2>() {
                @Override
                public mo.u_2 invoke(o9.w_2 wrappedMediaPeriod) {
                    zo.k_2.f(wrappedMediaPeriod, "it");
                    mediaSourceListener.onPeriodPrepared(uid, wrappedMediaPeriod);
                    return mo.u_2.a;
                }
            }, new yo.a_2<mo.u_2>() {
                @Override
                public mo.u_2 invoke() {
                    mediaSourceListener.onContinueLoadingRequested();
                    return mo.u_2.a;
                }
            }, new yo.l_2<ja.r[], mo.u_2>() {
                @Override
                public mo.u_2 invoke(ja.r[] selections) {
                    zo.k_2.f(selections, "it");
                    mediaSourceListener.onTracksSelected(uid, selections);
                    return mo.u_2.a;
                }
            });
            map.put(uid, (WrappedMediaPeriod) obj);
        }
        return (WrappedMediaPeriod) obj;
    }

    /**
     * Does nothing unless retainPeriods is set. Otherwise it creates period 0 and starts its
     * preparation at position 0.
     */
    private final synchronized void prepareFirstPeriod() {
        if (!this.retainPeriods) {
            return;
        }
        WrappedMediaPeriod.prepareUpstream$default(createPeriodForIndex(0), 0L, 1, null);
    }

    public final WrappedMediaPeriod getPeriodFor(o9.y_2.b_2 mediaPeriodId) {
        zo.k_2.f(mediaPeriodId, "mediaPeriodId");
        Object obj = mediaPeriodId.a;
        zo.k_2.e(obj, "mediaPeriodId.periodUid");
        return getOrCreatePeriodForUid(obj);
    }

    /**
     * Pre-preparation runs only on the first timeline, or when the previous timeline had zero
     * periods. Later updates just replace the stored timeline.
     */
    public final void setTimeline(d2_2 timeline) {
        d2_2 oldTimeline = this.timeline;
        this.timeline = timeline;
        if (oldTimeline == null || oldTimeline.getPeriodCount() == 0) {
            prepareFirstPeriod();
        }
    }

    /**
     * Releases the unwrapped inner period, then drops the wrapper so a later request for that uid
     * builds a new one. A period that is not a WrappedMediaPeriod is released but leaves the map
     * untouched.
     */
    public final synchronized void releasePeriod(o9.w_2 mediaPeriod) {
        zo.k_2.f(mediaPeriod, "mediaPeriod");
        this.mediaSource.releasePeriod(MediaPeriodUtilsKt.unwrapMediaPeriod(mediaPeriod));
        if (mediaPeriod instanceof WrappedMediaPeriod) {
            this.periodsByUid.remove(((WrappedMediaPeriod) mediaPeriod).getMediaPeriodId().a);
        }
    }

    /**
     * Keyed by the external id's periodUid, so an existing wrapper for that uid receives these
     * parameters.
     */
    public final synchronized void createPeriod(o9.y_2.b_2 externalMediaPeriodId, la.b_2 allocator, long positionUs) {
        zo.k_2.f(externalMediaPeriodId, "externalMediaPeriodId");
        zo.k_2.f(allocator, "allocator");
        Object obj = externalMediaPeriodId.a;
        zo.k_2.e(obj, "externalMediaPeriodId.periodUid");
        getOrCreatePeriodForUid(obj).setPeriodParameters(externalMediaPeriodId, allocator, positionUs);
    }
}
