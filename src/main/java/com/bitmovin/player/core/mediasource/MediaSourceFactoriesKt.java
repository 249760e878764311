/*
 * Helpers that assemble format-specific pieces from a MediaSourceFactoryHolder. The DASH and
 * SmoothStreaming factories get the holder's manifest data source factory. SmoothStreaming chunks
 * come from the holder's regular data source factory.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.core.dash.chunk.ChunkSourceFactory;
import com.bitmovin.player.core.dash.CustomDashMediaSourceFactory;
import com.bitmovin.player.core.hls.LoadOptions;
import com.bitmovin.player.core.smoothstreaming.SmoothStreamingChunkSourceFactory;
import com.bitmovin.player.core.smoothstreaming.SmoothStreamingMediaSource;

public final class MediaSourceFactoriesKt {
    /**
     * The caller picks the ChunkSourceFactory, so chunk loading can differ from manifest loading,
     * which always goes through the holder's manifest factory.
     */
    public static final CustomDashMediaSourceFactory createChunkSourceProvider(
        MediaSourceFactoryHolder factoryHolder,
        ChunkSourceFactory chunkSourceFactory
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chunkSourceFactory, "chunkSourceFactory");
        return new CustomDashMediaSourceFactory(chunkSourceFactory, factoryHolder.getManifestDataSourceFactory());
    }

    /**
     * The first LoadOptions value is fixed at 4, and only the extractor-fallback flag varies.
     * MediaSourceFactoryProvider passes the result to setExtractorFactory for HLS.
     */
    public static final LoadOptions createLoadOptions(boolean useFiletypeExtractorFallback) {
        return new LoadOptions(4, useFiletypeExtractorFallback);
    }

    /**
     * Pairs a SmoothStreamingChunkSourceFactory over the regular data source factory with the
     * manifest data source factory of the same holder.
     */
    public static final SmoothStreamingMediaSource.Factory createLoaderFactory(
        MediaSourceFactoryHolder factoryHolder
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");
        return new SmoothStreamingMediaSource.Factory(new SmoothStreamingChunkSourceFactory(factoryHolder.getDataSourceFactory()), factoryHolder.getManifestDataSourceFactory());
    }
}
