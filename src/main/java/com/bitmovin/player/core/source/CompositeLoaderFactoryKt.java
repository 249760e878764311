/*
 * Builds a TrackTypeCompositeLoader over the given loaders, after rejecting a null array.
 */
package com.bitmovin.player.core.source;

import o9.m0_2;

public final class CompositeLoaderFactoryKt {
    public static final TrackTypeCompositeLoader createTrackTypeLoader(m0_2[] loaders) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loaders, "loaders");
        return new TrackTypeCompositeLoader(loaders);
    }
}
