package com.bitmovin.player.core.smoothstreaming;

import ja.r;

import la.b0;
import la.j0_2;
import la.k_2;

import com.bitmovin.player.core.datasource.HttpDataSourceFactory;
import com.google.android.exoplayer2.source.smoothstreaming.b_2;

/**
 * Creates one chunk source per call, each with a fresh data source, for the manifest element at
 * elementIndex.
 */
public final class SmoothStreamingChunkSourceFactory implements b_2.a_2 {

    private final k_2.a_2 dataSourceFactory;

    public SmoothStreamingChunkSourceFactory(k_2.a_2 dataSourceFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public b_2 createChunkSource(b0 manifestLoaderErrorThrower, x9.a_2 manifest, int elementIndex, r trackSelection, j0_2 transferListener) {
        k_2 createDataSourceFor;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manifestLoaderErrorThrower, "manifestLoaderErrorThrower");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manifest, "manifest");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackSelection, "trackSelection");
        k_2.a_2 factory = this.dataSourceFactory;
        // An HttpDataSourceFactory gets a data source tagged with the request type derived from
        // this element's stream type. Any other factory gets a plain data source with no request
        // type.
        if (factory instanceof HttpDataSourceFactory) {
            createDataSourceFor = ((HttpDataSourceFactory) factory).createDataSourceFor(ChunkRequestTypes.getRequestType(manifest, elementIndex));
        } else {
            createDataSourceFor = factory.createDataSource();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createDataSourceFor, "{\n                it.cre\u2026ataSource()\n            }");
        }
        // The transfer listener is optional and is attached only when one is given.
        if (transferListener != null) {
            createDataSourceFor.addTransferListener(transferListener);
        }
        return new com.google.android.exoplayer2.source.smoothstreaming.a_2(manifestLoaderErrorThrower, manifest, elementIndex, trackSelection, createDataSourceFor);
    }
}
