/*
 * Factory for WrappedMediaPeriod: it null-checks all six arguments and builds the wrapper, which
 * MediaPeriodUtilsKt uses right after creating the inner period on the source.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.datasource.DelegatingAllocator;

public final class WrappedMediaPeriodKt {
    /**
     * Pass the same DelegatingAllocator the inner period was created with. setPeriodParameters
     * later fills that object with the player's allocator, and a different object would never
     * reach the inner period.
     */
    public static final WrappedMediaPeriod wrap(o9.w_2 mediaPeriod, DelegatingAllocator lateinitAllocator, o9.y_2.b_2 internalMediaPeriodId, kotlin.jvm.functions.Function1<? super o9.w_2, kotlin.Unit> onInternallyPrepared, kotlin.jvm.functions.Function0<kotlin.Unit> onContinueLoadingRequested, kotlin.jvm.functions.Function1<? super ja.r[], kotlin.Unit> onTracksSelectedCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lateinitAllocator, "lateinitAllocator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internalMediaPeriodId, "internalMediaPeriodId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInternallyPrepared, "onInternallyPrepared");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onContinueLoadingRequested, "onContinueLoadingRequested");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTracksSelectedCallback, "onTracksSelectedCallback");
        return new WrappedMediaPeriod(mediaPeriod, lateinitAllocator, internalMediaPeriodId, onInternallyPrepared, onContinueLoadingRequested, onTracksSelectedCallback);
    }
}
