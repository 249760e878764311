/*
 * Creates wrapped periods and takes the wrapper off again. A period is created on the source at
 * position 0 around a fresh DelegatingAllocator, and the real allocator and start position are
 * supplied later through the WrappedMediaPeriod.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.datasource.DelegatingAllocator;

public final class MediaPeriodUtilsKt {
    public static final WrappedMediaPeriod createWrappedPeriod(o9.y_2 mediaSource, Object periodUid, kotlin.jvm.functions.Function1 onInternallyPrepared, kotlin.jvm.functions.Function0 onContinueLoadingRequested, kotlin.jvm.functions.Function1 onTracksSelectedCallback) {
        return buildWrappedPeriod(mediaSource, periodUid, onInternallyPrepared, onContinueLoadingRequested, onTracksSelectedCallback);
    }

    public static final o9.w_2 unwrapMediaPeriod(o9.w_2 mediaPeriod) {
        return unwrap(mediaPeriod);
    }

    private static final WrappedMediaPeriod buildWrappedPeriod(o9.y_2 mediaSource, Object periodUid, kotlin.jvm.functions.Function1<? super o9.w_2, kotlin.Unit> onInternallyPrepared, kotlin.jvm.functions.Function0<kotlin.Unit> onContinueLoadingRequested, kotlin.jvm.functions.Function1<? super ja.r[], kotlin.Unit> onTracksSelectedCallback) {
        // The id carries only the period uid. The wrapper keeps the same allocator object, so
        // setPeriodParameters can fill it in later.
        o9.y_2.b_2 mediaPeriodId = new o9.y_2.b_2(periodUid);
        DelegatingAllocator delegatingAllocator = new DelegatingAllocator();
        o9.w_2 createPeriod = mediaSource.createPeriod(mediaPeriodId, delegatingAllocator, 0L);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createPeriod, "createPeriod(mediaPeriodId, allocator, 0)");
        return WrappedMediaPeriodKt.wrap(createPeriod, delegatingAllocator, mediaPeriodId, onInternallyPrepared, onContinueLoadingRequested, onTracksSelectedCallback);
    }

    private static final o9.w_2 unwrap(o9.w_2 mediaPeriod) {
        // Anything that is not a WrappedMediaSource is returned as it is, so plain periods pass
        // through unchanged.
        return mediaPeriod instanceof WrappedMediaSource ? ((WrappedMediaSource) mediaPeriod).getUnwrappedSource() : mediaPeriod;
    }
}
