package com.bitmovin.player.core.source;

import com.bitmovin.player.core.datasource.DelegatingAllocator;

public final class WrappedMediaPeriodKt {
    /**
     * Pass the same DelegatingAllocator the inner period was created with, because
     * setPeriodParameters later installs the real allocator through it.
     */
    public static final WrappedMediaPeriod wrap(o9.w_2 mediaPeriod, DelegatingAllocator lateinitAllocator, o9.y_2.b_2 internalMediaPeriodId, yo.l_2<? super o9.w_2, mo.u_2> onInternallyPrepared, yo.a_2<mo.u_2> onContinueLoadingRequested, yo.l_2<? super ja.r[], mo.u_2> onTracksSelectedCallback) {
        zo.k_2.f(mediaPeriod, "mediaPeriod");
        zo.k_2.f(lateinitAllocator, "lateinitAllocator");
        zo.k_2.f(internalMediaPeriodId, "internalMediaPeriodId");
        zo.k_2.f(onInternallyPrepared, "onInternallyPrepared");
        zo.k_2.f(onContinueLoadingRequested, "onContinueLoadingRequested");
        zo.k_2.f(onTracksSelectedCallback, "onTracksSelectedCallback");
        return new WrappedMediaPeriod(mediaPeriod, lateinitAllocator, internalMediaPeriodId, onInternallyPrepared, onContinueLoadingRequested, onTracksSelectedCallback);
    }
}
