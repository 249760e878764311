/*
 * Forwards reads and writes of per-renderer period ids to the wrapped tracker. It adds
 * getPeriodIndexForRenderer, which resolves such an id against a timeline to get an Integer for
 * that renderer.
 */
package com.bitmovin.player.core.readingperiod;

import k8.d2_2;

import l8.b1_2;
import l8.w0_2;

import na.d_2;

import o9.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class RendererPeriodIndexTracker extends w0_2 implements b1_2 {
    private final b1_2 tracker;

    @Override // l8.b1_2
    @Deprecated
    public void onDrmSessionAcquired(int rendererIndex, y_2.b_2 periodId) {
    }

    public RendererPeriodIndexTracker(b1_2 readingPeriodTracker) {
        super(d_2.a);
        Intrinsics.checkNotNullParameter(readingPeriodTracker, "readingPeriodTracker");
        this.tracker = readingPeriodTracker;
    }

    public final Integer getPeriodIndexForRenderer(int rendererIndex) {
        d2_2 timeline;
        d2_2.b_2 periodByUid;
        y_2.b_2 readingPeriodIdForRenderer = this.tracker.getReadingPeriodIdForRenderer(rendererIndex);
        // Null is returned at the first missing step: no id stored for the renderer, no timeline
        // found for it through the inherited mediaPeriodQueueTracker, or no period with the id's
        // uid in that timeline.
        if (readingPeriodIdForRenderer == null || (timeline = this.mediaPeriodQueueTracker.c(readingPeriodIdForRenderer)) == null || (periodByUid = timeline.getPeriodByUid(readingPeriodIdForRenderer.a, new d2_2.b_2())) == null) {
            return null;
        }
        return periodByUid.j;
    }

    @Override // l8.b1_2
    public y_2.b_2 getReadingPeriodIdForRenderer(int rendererIndex) {
        return this.tracker.getReadingPeriodIdForRenderer(rendererIndex);
    }

    @Override // l8.b1_2
    public void updateReadingPeriodIdForRenderer(int rendererIndex, y_2.b_2 periodId) {
        this.tracker.updateReadingPeriodIdForRenderer(rendererIndex, periodId);
    }
}
