/*
 * Media period that wraps each selected track in a PlayerChunkSampleStream. The constructor
 * forwards every dependency to the superclass and then null-checks them. buildSampleStream later
 * reads these dependencies back from inherited fields, so it relies on the superclass constructor
 * having stored them there. For each selection it resolves the stream element index from the
 * selection's track group, creates a chunk source for that element and wraps it in a stream built
 * with positionUs.
 */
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

import kotlin.jvm.internal.Intrinsics;

public final class SmoothStreamingMediaPeriod extends com.google.android.exoplayer2.source.smoothstreaming.c_2 {
    /**
     * The null checks run only after super has already received the values. transferListener is
     * never checked and may be null.
     */
    public SmoothStreamingMediaPeriod(x9.a_2 manifest, b_2.a_2 chunkSourceFactory, j0_2 transferListener, h_2 compositeSequenceableLoaderFactory, j_2 drmSessionManager, i_2.a_2 drmEventDispatcher, z_2 loadErrorHandlingPolicy, d0.a_2 mediaSourceEventDispatcher, b0 manifestLoaderErrorThrower, la.b_2 allocator) {
        super(manifest, chunkSourceFactory, transferListener, compositeSequenceableLoaderFactory, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, manifestLoaderErrorThrower, allocator);
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        Intrinsics.checkNotNullParameter(chunkSourceFactory, "chunkSourceFactory");
        Intrinsics.checkNotNullParameter(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
        Intrinsics.checkNotNullParameter(drmSessionManager, "drmSessionManager");
        Intrinsics.checkNotNullParameter(drmEventDispatcher, "drmEventDispatcher");
        Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        Intrinsics.checkNotNullParameter(mediaSourceEventDispatcher, "mediaSourceEventDispatcher");
        Intrinsics.checkNotNullParameter(manifestLoaderErrorThrower, "manifestLoaderErrorThrower");
        Intrinsics.checkNotNullParameter(allocator, "allocator");
    }

    @Override
    public q9.h_2<b_2> buildSampleStream(r selection, long positionUs) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        // The same index chooses the chunk source's element and the manifest entry read below, so
        // both refer to one stream element.
        int streamElementIndex = this.trackGroups.b(selection.getTrackGroup());
        b_2 createChunkSource = this.chunkSourceFactory.createChunkSource(this.manifestLoaderErrorThrower, this.manifest, streamElementIndex, selection, this.transferListener);
        Intrinsics.checkNotNullExpressionValue(createChunkSource, "chunkSourceFactory.creat\u2026ransferListener\n        )");
        // manifest.f[streamElementIndex].a becomes the first PlayerChunkSampleStream argument. An
        // index outside manifest.f throws ArrayIndexOutOfBoundsException.
        int i = this.manifest.f[streamElementIndex].a;
        la.b_2 allocator = this.allocator;
        // Each inherited field is checked for non-null before it is handed on, so an unset field
        // fails here rather than inside the stream.
        Intrinsics.checkNotNullExpressionValue(allocator, "allocator");
        j_2 drmSessionManager = this.drmSessionManager;
        Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManager");
        i_2.a_2 drmEventDispatcher = this.drmEventDispatcher;
        Intrinsics.checkNotNullExpressionValue(drmEventDispatcher, "drmEventDispatcher");
        z_2 loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
        Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        d0.a_2 mediaSourceEventDispatcher = this.mediaSourceEventDispatcher;
        Intrinsics.checkNotNullExpressionValue(mediaSourceEventDispatcher, "mediaSourceEventDispatcher");
        // The two null arguments and this are passed as given, and positionUs comes through
        // unchanged from the caller.
        return new PlayerChunkSampleStream<>(i, null, null, createChunkSource, this, allocator, positionUs, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher);
    }
}
