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

/**
 * Source that always reports a single window. It builds its own periods and tells HTTP data source
 * factories which request type each one serves.
 */
public final class ProgressiveSource2 extends i0_2 {

    public static final class ProgressiveSourceFactory extends i0_2.b_2 {
        @Override
        public i0_2 createMediaSource(w0_2 mediaItem) {
            zo.k_2.f(mediaItem, "mediaItem");
            w0_2.g_2 localConfiguration = mediaItem.i;
            zo.k_2.c(localConfiguration);
            w0_2.b_2 builder = mediaItem.a();
            // The factory's cache key and tag are only applied where the media item has none of its own.
            String str = this.customCacheKey;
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
            w0_2 updatedMediaItem = builder.a();
            la.k_2.a_2 dataSourceFactory = this.dataSourceFactory;
            zo.k_2.e(dataSourceFactory, "dataSourceFactory");
            g0_2.a_2 progressiveMediaExtractorFactory = this.progressiveMediaExtractorFactory;
            zo.k_2.e(progressiveMediaExtractorFactory, "progressiveMediaExtractorFactory");
            // The DRM session manager is looked up with the original item, not the updated one, so
            // the factory's cache key or tag has no effect on that lookup.
            p8.j_2 drmSessionManager = this.drmSessionManagerProvider.get(mediaItem);
            zo.k_2.e(drmSessionManager, "drmSessionManagerProvider.get(mediaItem)");
            la.z_2 loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
            zo.k_2.e(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
            // Passed through unchanged as the constructor's last argument.
            int i = this.continueLoadingCheckIntervalBytes;
            return new ProgressiveSource2(updatedMediaItem, dataSourceFactory, progressiveMediaExtractorFactory, drmSessionManager, loadErrorHandlingPolicy, i);
        }

        public ProgressiveSourceFactory(la.k_2.a_2 dataSourceFactory) {
            super(dataSourceFactory);
            zo.k_2.f(dataSourceFactory, "dataSourceFactory");
        }
    }

    public ProgressiveSource2(w0_2 mediaItem, la.k_2.a_2 dataSourceFactory, g0_2.a_2 progressiveMediaExtractorFactory, p8.j_2 drmSessionManager, la.z_2 loadableLoadErrorHandlingPolicy, int i) {
        super(mediaItem, dataSourceFactory, progressiveMediaExtractorFactory, drmSessionManager, loadableLoadErrorHandlingPolicy, i);
        zo.k_2.f(mediaItem, "mediaItem");
        zo.k_2.f(dataSourceFactory, "dataSourceFactory");
        zo.k_2.f(progressiveMediaExtractorFactory, "progressiveMediaExtractorFactory");
        zo.k_2.f(drmSessionManager, "drmSessionManager");
        zo.k_2.f(loadableLoadErrorHandlingPolicy, "loadableLoadErrorHandlingPolicy");
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }

    @Override
    public o9.w_2 createPeriod(o9.y_2.b_2 id, la.b_2 allocator, long j) {
        zo.k_2.f(id, "id");
        zo.k_2.f(allocator, "allocator");
        la.k_2.a_2 dataSourceFactory = this.dataSourceFactory;
        la.k_2 dataSource;
        // HTTP data source factories get told which kind of request the data source serves.
        if (dataSourceFactory instanceof HttpDataSourceFactory) {
            dataSource = ((HttpDataSourceFactory) dataSourceFactory).createDataSourceFor(HttpRequestType.MediaProgressive);
        } else {
            dataSource = dataSourceFactory.createDataSource();
            zo.k_2.e(dataSource, "{\n                it.cre\u2026ataSource()\n            }");
        }
        j0_2 transferListener = this.transferListener;
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        Uri uri = this.localConfiguration.a;
        zo.k_2.e(uri, "localConfiguration.uri");
        // The extractor factory must be a k8.g0_2 instance, or the cast below throws
        // ClassCastException.
        g0_2.a_2 progressiveMediaExtractorFactory = this.progressiveMediaExtractorFactory;
        a1_2 playerId = getPlayerId();
        // Builds the extractor for this player from the extractors factory held by the extractor factory.
        g0_2 progressiveMediaExtractor = i0_2.b_2.a((q8.l_2) ((k8.g0_2) progressiveMediaExtractorFactory).i, playerId);
        zo.k_2.e(progressiveMediaExtractor, "progressiveMediaExtracto…eMediaExtractor(playerId)");
        p8.j_2 drmSessionManager = this.drmSessionManager;
        zo.k_2.e(drmSessionManager, "drmSessionManager");
        p8.i_2.a_2 createDrmEventDispatcher = createDrmEventDispatcher(id);
        zo.k_2.e(createDrmEventDispatcher, "createDrmEventDispatcher(id)");
        la.z_2 loadErrorHandlingPolicy = this.loadableLoadErrorHandlingPolicy;
        zo.k_2.e(loadErrorHandlingPolicy, "loadableLoadErrorHandlingPolicy");
        d0.a_2 createEventDispatcher = createEventDispatcher(id);
        zo.k_2.e(createEventDispatcher, "createEventDispatcher(id)");
        // This is the media item's custom cache key. It may be null here.
        String str = this.localConfiguration.e;
        int i = this.continueLoadingCheckIntervalBytes;
        return new ProgressiveSource(uri, dataSource, progressiveMediaExtractor, drmSessionManager, createDrmEventDispatcher, loadErrorHandlingPolicy, createEventDispatcher, this, allocator, str, i);
    }

    @Override
    public d2_2 getInitialTimeline() {
        return null;
    }
}
