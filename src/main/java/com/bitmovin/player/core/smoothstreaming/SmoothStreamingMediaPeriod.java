package com.bitmovin.player.core.smoothstreaming;

import com.bitmovin.player.core.chunk.PlayerChunkSampleStream;
import com.google.android.exoplayer2.source.smoothstreaming.b_2;

import ja.r;

import la.b0;
import la.j0_2;
import la.z_2;

import o9.d0;
import o9.h_2;

import app.push.bundle.i_2;
import app.push.bundle.j_2;

import zo.k_2;

/**
 * Smooth Streaming period that builds its sample streams as PlayerChunkSampleStream. Chunk sources
 * therefore come from the given factory, which can tag HTTP requests per element.
 */
public final class SmoothStreamingMediaPeriod extends com.google.android.exoplayer2.source.smoothstreaming.c_2 {
    public SmoothStreamingMediaPeriod(x9.a_2 manifest, b_2.a_2 chunkSourceFactory, j0_2 transferListener, h_2 compositeSequenceableLoaderFactory, j_2 drmSessionManager, i_2.a_2 drmEventDispatcher, z_2 loadErrorHandlingPolicy, d0.a_2 mediaSourceEventDispatcher, b0 manifestLoaderErrorThrower, la.b_2 allocator) {
        k_2.f(manifest, "manifest");
        k_2.f(chunkSourceFactory, "chunkSourceFactory");
        k_2.f(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
        k_2.f(drmSessionManager, "drmSessionManager");
        k_2.f(drmEventDispatcher, "drmEventDispatcher");
        k_2.f(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        k_2.f(mediaSourceEventDispatcher, "mediaSourceEventDispatcher");
        k_2.f(manifestLoaderErrorThrower, "manifestLoaderErrorThrower");
        k_2.f(allocator, "allocator");
        super(manifest, chunkSourceFactory, transferListener, compositeSequenceableLoaderFactory, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, manifestLoaderErrorThrower, allocator);
    }

    @Override
    public q9.h_2<b_2> buildSampleStream(r selection, long positionUs) {
        k_2.f(selection, "selection");
        // The track group's position is used directly as the manifest element index. Track groups
        // must therefore stay in the same order as the manifest elements, or the wrong element's
        // chunks are loaded.
        int streamElementIndex = this.trackGroups.b(selection.getTrackGroup());
        b_2 createChunkSource = this.chunkSourceFactory.createChunkSource(this.manifestLoaderErrorThrower, this.manifest, streamElementIndex, selection, this.transferListener);
        k_2.e(createChunkSource, "chunkSourceFactory.creat\u2026ransferListener\n        )");
        // This reads the same element value that ChunkRequestTypes uses as the stream type, so the
        // sample stream and the request type agree.
        int i = this.manifest.f[streamElementIndex].a;
        la.b_2 allocator = this.allocator;
        k_2.e(allocator, "allocator");
        j_2 drmSessionManager = this.drmSessionManager;
        k_2.e(drmSessionManager, "drmSessionManager");
        i_2.a_2 drmEventDispatcher = this.drmEventDispatcher;
        k_2.e(drmEventDispatcher, "drmEventDispatcher");
        z_2 loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
        k_2.e(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        d0.a_2 mediaSourceEventDispatcher = this.mediaSourceEventDispatcher;
        k_2.e(mediaSourceEventDispatcher, "mediaSourceEventDispatcher");
        // positionUs is the start position for this stream. The chunk source built above is owned
        // by this stream alone.
        return new PlayerChunkSampleStream<>(i, null, null, createChunkSource, this, allocator, positionUs, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher);
    }
}
