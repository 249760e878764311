/*
 * Callbacks through which ManagedMediaSource reports source creation, release and timeline
 * changes, and PeriodManager reports, per period uid, preparation, track selections and requests
 * to continue loading.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.Disposable;

import java.util.List;

import k8.d2_2;
import k8.q0_2;

public interface MediaSourceEventListener extends Disposable {
    void onContinueLoadingRequested();

    void onPeriodPrepared(Object periodUid, o9.w_2 mediaPeriod);

    void onSourceCreated(o9.y_2 mediaSource);

    void onSourceReleased(o9.y_2 mediaSource);

    void onStreamKeysUpdated(List<q0_2> streamKeys);

    void onTimelineChanged(o9.y_2 mediaSource, d2_2 timeline);

    void onTracksSelected(Object periodUid, ja.r[] selections);
}
