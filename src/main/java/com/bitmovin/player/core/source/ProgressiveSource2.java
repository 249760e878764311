/*
 * Builds a progressive media source through its nested factory and, for each period, assembles a
 * ProgressiveSource. The factory fixes the data source factory, extractor factory, DRM manager,
 * load-error policy and continue-loading interval. createPeriod reads these back, so the factory's
 * settings decide what every period uses. Each period gets a freshly created data source, an
 * extractor for the current player, and event dispatchers for its own id. The source always
 * reports a single window and offers no initial timeline.
 */
package com.bitmovin.player.core.source;

import android.net.Uri;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.datasource.HttpDataSourceFactory;

import k8.d2_2;
import k8.w0_2;

import l8.a1_2;

import la.j0_2;

import o9.d0;
import o9.g0_2;
import o9.i0_2;

public final class ProgressiveSource2 extends i0_2 {

    public static final class ProgressiveSourceFactory extends i0_2.b_2 {
        @Override
        public i0_2 createMediaSource(w0_2 mediaItem) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
            // The media item must carry mediaItem.i; checkNotNull throws when it is null, so such
            // items cannot be built here.
            w0_2.g_2 localConfiguration = mediaItem.i;
            kotlin.jvm.internal.Intrinsics.checkNotNull(localConfiguration);
            w0_2.b_2 builder = mediaItem.a();
            // The factory's cache key and tag are only applied where the media item has none of its own.
            String str = this.customCacheKey;
            // Example: a factory key "k" with an item that already has key "m" keeps "m"; with no
            // item key, builder.g becomes "k".
            if (localConfiguration.e != null) {
                str = null;
            }
            if (str != null) {
                builder.g = str;
            }
            Object obj2 = this.tag;
            if (localConfiguration.g != null) {
                obj2 = null;
            }
            if (obj2 != null) {
                builder.i = obj2;
            }
            // The rebuilt item goes to the source, while the DRM manager below is looked up with
            // the original item.
            w0_2 updatedMediaItem = builder.a();
            la.k_2.a_2 dataSourceFactory = this.dataSourceFactory;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataSourceFactory, "dataSourceFactory");
            g0_2.a_2 progressiveMediaExtractorFactory = this.progressiveMediaExtractorFactory;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressiveMediaExtractorFactory, "progressiveMediaExtractorFactory");
            p8.j_2 drmSessionManager = this.drmSessionManagerProvider.get(mediaItem);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManagerProvider.get(mediaItem)");
            la.z_2 loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
            int i = this.continueLoadingCheckIntervalBytes;
            return new ProgressiveSource2(updatedMediaItem, dataSourceFactory, progressiveMediaExtractorFactory, drmSessionManager, loadErrorHandlingPolicy, i);
        }

        /**
         * Hands only the data source factory to the parent; the other settings used in
         * createMediaSource are the parent's fields.
         */
        public ProgressiveSourceFactory(la.k_2.a_2 dataSourceFactory) {
            super(dataSourceFactory);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        }
    }

    /**
     * Every argument goes straight to the parent constructor; the null checks run only after the
     * parent has received them.
     */
    public ProgressiveSource2(w0_2 mediaItem, la.k_2.a_2 dataSourceFactory, g0_2.a_2 progressiveMediaExtractorFactory, p8.j_2 drmSessionManager, la.z_2 loadableLoadErrorHandlingPolicy, int i) {
        super(mediaItem, dataSourceFactory, progressiveMediaExtractorFactory, drmSessionManager, loadableLoadErrorHandlingPolicy, i);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressiveMediaExtractorFactory, "progressiveMediaExtractorFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drmSessionManager, "drmSessionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadableLoadErrorHandlingPolicy, "loadableLoadErrorHandlingPolicy");
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }

    @Override
    public o9.w_2 createPeriod(o9.y_2.b_2 id, la.b_2 allocator, long j) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allocator, "allocator");
        la.k_2.a_2 dataSourceFactory = this.dataSourceFactory;
        la.k_2 dataSource;
        // HTTP data source factories get told which kind of request the data source serves.
        if (dataSourceFactory instanceof HttpDataSourceFactory) {
            dataSource = ((HttpDataSourceFactory) dataSourceFactory).createDataSourceFor(HttpRequestType.MediaProgressive);
        } else {
            // Any other factory type creates a data source with no request type, and the result
            // must not be null.
            dataSource = dataSourceFactory.createDataSource();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataSource, "{\n                it.cre\u2026ataSource()\n            }");
        }
        j0_2 transferListener = this.transferListener;
        // A transfer listener is attached only when one is set; without one the data source is
        // used as is.
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        Uri uri = this.localConfiguration.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "localConfiguration.uri");
        // The cast below requires the extractor factory to be a k8.g0_2 instance, otherwise it
        // throws ClassCastException; the extractor is created anew for each period using the
        // current player id.
        g0_2.a_2 progressiveMediaExtractorFactory = this.progressiveMediaExtractorFactory;
        a1_2 playerId = getPlayerId();
        // Builds the extractor for this player from the extractors factory held by the extractor factory.
        g0_2 progressiveMediaExtractor = i0_2.b_2.a((q8.l_2) ((k8.g0_2) progressiveMediaExtractorFactory).i, playerId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressiveMediaExtractor, "progressiveMediaExtracto…eMediaExtractor(playerId)");
        p8.j_2 drmSessionManager = this.drmSessionManager;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManager");
        // Both dispatchers are created from this period's id, one for DRM events and one for load
        // events.
        p8.i_2.a_2 createDrmEventDispatcher = createDrmEventDispatcher(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createDrmEventDispatcher, "createDrmEventDispatcher(id)");
        la.z_2 loadErrorHandlingPolicy = this.loadableLoadErrorHandlingPolicy;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadableLoadErrorHandlingPolicy");
        d0.a_2 createEventDispatcher = createEventDispatcher(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createEventDispatcher, "createEventDispatcher(id)");
        // The same localConfiguration.e field the factory checks before applying its cache key is
        // passed on, and may be null.
        String str = this.localConfiguration.e;
        int i = this.continueLoadingCheckIntervalBytes;
        // This source itself is passed to the period, together with the allocator and the
        // continue-loading interval taken from the factory.
        return new ProgressiveSource(uri, dataSource, progressiveMediaExtractor, drmSessionManager, createDrmEventDispatcher, loadErrorHandlingPolicy, createEventDispatcher, this, allocator, str, i);
    }

    @Override
    public d2_2 getInitialTimeline() {
        return null;
    }
}
