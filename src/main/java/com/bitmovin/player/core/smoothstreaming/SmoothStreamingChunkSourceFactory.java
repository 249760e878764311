/*
 * Builds one DefaultSsChunkSource per stream element and gives each its own DataSource. When the
 * configured factory is an HttpDataSourceFactory, the data source is created for the request type
 * that ChunkRequestTypes derives from that element. Any other factory gets a plain
 * createDataSource call. A supplied transfer listener is attached to the data source before the
 * chunk source is built.
 */
package com.bitmovin.player.core.smoothstreaming;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.DataSource;

import com.bitmovin.player.core.datasource.HttpDataSourceFactory;
import com.google.android.exoplayer2.source.smoothstreaming.SsChunkSource;

public final class SmoothStreamingChunkSourceFactory implements SsChunkSource.Factory {

    /**
     * Held for the factory's lifetime and asked for a fresh DataSource on every createChunkSource
     * call.
     */
    private final DataSource.Factory dataSourceFactory;

    public SmoothStreamingChunkSourceFactory(DataSource.Factory dataSourceFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public SsChunkSource createChunkSource(LoaderErrorThrower manifestLoaderErrorThrower, com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest manifest, int elementIndex, ExoTrackSelection trackSelection, TransferListener transferListener, com.google.android.exoplayer2.upstream.CmcdConfiguration cmcdConfiguration) {
        DataSource createDataSourceFor;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manifestLoaderErrorThrower, "manifestLoaderErrorThrower");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manifest, "manifest");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackSelection, "trackSelection");
        DataSource.Factory factory = this.dataSourceFactory;
        // Only this branch looks up the request type, which indexes manifest.streamElements with
        // elementIndex. An out-of-range index therefore fails here, before any chunk source
        // exists.
        if (factory instanceof HttpDataSourceFactory) {
            createDataSourceFor = ((HttpDataSourceFactory) factory).createDataSourceFor(ChunkRequestTypes.getRequestType(manifest, elementIndex));
        } else {
            createDataSourceFor = factory.createDataSource();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createDataSourceFor, "{\n                it.cre\u2026ataSource()\n            }");
        }
        // transferListener and cmcdConfiguration are not null-checked. A null listener is simply
        // skipped, and cmcdConfiguration goes to DefaultSsChunkSource as given.
        if (transferListener != null) {
            createDataSourceFor.addTransferListener(transferListener);
        }
        return new com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource(manifestLoaderErrorThrower, manifest, elementIndex, trackSelection, createDataSourceFor, cmcdConfiguration);
    }
}
