/*
 * Smooth Streaming media source whose factory builds instances of this subclass and whose periods
 * are SmoothStreamingMediaPeriod. Factory.createMediaSource gathers the manifest parser, chunk
 * source factory, DRM manager, error policy and live delay from the inherited factory fields. It
 * passes them to the constructor together with a null manifest. createPeriod builds each period
 * from the source's inherited state and records it in mediaPeriods. Load errors flagged by
 * ErrorMapper.isNonRetryable get a fixed action, and all others go to the superclass policy.
 */
package com.bitmovin.player.core.smoothstreaming;

import com.bitmovin.player.core.error.ErrorMapper;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.b_2;

import java.io.IOException;
import java.util.List;

import k8.d2_2;
import k8.w0_2;

import la.a0_2;
import la.b0;
import la.c0_2;
import la.j0_2;
import la.k_2;
import la.z_2;

import m9.t_2;

import o9.d0;
import o9.h_2;
import o9.y_2;

import app.push.bundle.i_2;
import app.push.bundle.j_2;

public final class SmoothStreamingMediaSource extends SsMediaSource {

    public static final class Factory extends SsMediaSource.Factory {
        /**
         * Reuses the configuration stored by SsMediaSource.Factory. Only chunkSourceFactory is
         * null-checked; manifestDataSourceFactory may be null and is passed on as is.
         */
        public Factory(b_2.a_2 chunkSourceFactory, k_2.a_2 manifestDataSourceFactory) {
            super(chunkSourceFactory, manifestDataSourceFactory);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chunkSourceFactory, "chunkSourceFactory");
        }

        @Override
        public SsMediaSource createMediaSource(w0_2 mediaItem) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
            w0_2.g_2 localConfiguration = mediaItem.i;
            // A media item without local configuration falls through to the IllegalStateException
            // with "Required value was null." at the end of this method.
            if (localConfiguration != null) {
                List list = localConfiguration.d;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "mediaItem.localConfiguration!!.streamKeys");
                c0_2.a_2 manifestParser = this.manifestParser;
                // Only when no parser was configured is a new x9.b_2 built, and it is wrapped in
                // t_2 with the stream keys when there are any. For example, two keys give t_2
                // around x9.b_2, while an empty list gives a plain x9.b_2. A configured parser is
                // used as is, without the item's stream keys.
                if (manifestParser == null) {
                    manifestParser = new x9.b_2();
                    if (!list.isEmpty()) {
                        manifestParser = new t_2(manifestParser, list);
                    }
                }
                k_2.a_2 manifestDataSourceFactory = this.manifestDataSourceFactory;
                b_2.a_2 chunkSourceFactory = this.chunkSourceFactory;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chunkSourceFactory, "chunkSourceFactory");
                h_2 compositeSequenceableLoaderFactory = this.compositeSequenceableLoaderFactory;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
                // The DRM session manager is looked up per media item, so each created source gets
                // whatever the provider returns for that item.
                j_2 drmSessionManager = this.drmSessionManagerProvider.get(mediaItem);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManagerProvider.get(mediaItem)");
                z_2 loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
                long livePresentationDelayMs = this.livePresentationDelayMs;
                // The manifest argument is null on this path, and livePresentationDelayMs is
                // copied from the factory field.
                return new SmoothStreamingMediaSource(mediaItem, null, manifestDataSourceFactory, manifestParser, chunkSourceFactory, compositeSequenceableLoaderFactory, drmSessionManager, loadErrorHandlingPolicy, livePresentationDelayMs);
            }
            String message = "Required value was null.".toString();
            throw new IllegalStateException(message);
        }
    }

    public SmoothStreamingMediaSource(w0_2 mediaItem, x9.a_2 manifest, k_2.a_2 manifestDataSourceFactory, c0_2.a_2<? extends x9.a_2> manifestParser, b_2.a_2 chunkSourceFactory, h_2 compositeSequenceableLoaderFactory, j_2 drmSessionManager, z_2 loadErrorHandlingPolicy, long livePresentationDelayMs) {
        // super runs before the null checks, and manifest, manifestDataSourceFactory and
        // manifestParser are never checked, so the Factory's null manifest is accepted.
        super(mediaItem, manifest, manifestDataSourceFactory, manifestParser, chunkSourceFactory, compositeSequenceableLoaderFactory, drmSessionManager, loadErrorHandlingPolicy, livePresentationDelayMs);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chunkSourceFactory, "chunkSourceFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drmSessionManager, "drmSessionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
    }

    @Override
    public SmoothStreamingMediaPeriod createPeriod(y_2.b_2 id, la.b_2 allocator, long startPositionUs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allocator, "allocator");
        // manifest must already be set when a period is created; a null value fails the check
        // below.
        x9.a_2 manifest = this.manifest;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manifest, "manifest");
        b_2.a_2 chunkSourceFactory = this.chunkSourceFactory;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chunkSourceFactory, "chunkSourceFactory");
        j0_2 mediaTransferListener = this.mediaTransferListener;
        h_2 compositeSequenceableLoaderFactory = this.compositeSequenceableLoaderFactory;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
        j_2 drmSessionManager = this.drmSessionManager;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManager");
        // Each period gets DRM and media event dispatchers created for its own id. The manifest,
        // factories, error policy and error thrower are shared with every other period of this
        // source.
        i_2.a_2 createDrmEventDispatcher = createDrmEventDispatcher(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createDrmEventDispatcher, "createDrmEventDispatcher(id)");
        z_2 loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        d0.a_2 createEventDispatcher = createEventDispatcher(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createEventDispatcher, "createEventDispatcher(id)");
        b0 manifestLoaderErrorThrower = this.manifestLoaderErrorThrower;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manifestLoaderErrorThrower, "manifestLoaderErrorThrower");
        SmoothStreamingMediaPeriod smoothStreamingMediaPeriod = new SmoothStreamingMediaPeriod(manifest, chunkSourceFactory, mediaTransferListener, compositeSequenceableLoaderFactory, drmSessionManager, createDrmEventDispatcher, loadErrorHandlingPolicy, createEventDispatcher, manifestLoaderErrorThrower, allocator);
        // The period is stored in the inherited mediaPeriods collection, and the caller gets the
        // same instance back.
        this.mediaPeriods.add(smoothStreamingMediaPeriod);
        return smoothStreamingMediaPeriod;
    }

    @Override
    public d2_2 getInitialTimeline() {
        // Returns null, so no initial timeline is offered; isSingleWindow below reports a single
        // window.
        return null;
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }

    @Override
    public a0_2.b_2 onLoadError(c0_2<x9.a_2> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        a0_2.b_2 loadErrorAction;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadable, "loadable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        // Errors recognised by the mapper are not retried
        if (ErrorMapper.isNonRetryable(error)) {
            loadErrorAction = a0_2.e;
        } else {
            // When isNonRetryable is false, the inherited policy decides using errorCount and the
            // load timings. Either result must be non-null, or the check below throws.
            loadErrorAction = super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadErrorAction, "if (ExceptionUtil.isCaus\u2026rrorCount\n        )\n    }");
        return loadErrorAction;
    }
}
