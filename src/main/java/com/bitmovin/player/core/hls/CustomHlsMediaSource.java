/*
 * HLS media source whose factory and periods are customised. The factory narrows parsed playlists
 * to the item's stream keys and builds a CustomHlsMediaSource, which hands out
 * CustomHlsMediaPeriod instances so every period gets the period-level changes. Settings such as
 * the parser factory, extractor factory, DRM provider, error policy and chunkless-preparation flag
 * are read from the inherited HlsMediaSource.Factory fields when createMediaSource runs, so later
 * changes to the factory affect only sources created afterwards.
 */
package com.bitmovin.player.core.hls;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.util.List;

import k8.MediaItem;
import k8.Timeline;

import l8.PlayerId;

import la.Allocator;
import la.LoadErrorHandlingPolicy;
import la.TransferListener;

import m9.StreamKey;

import o9.CompositeSequenceableLoaderFactory;
import o9.MediaPeriod;
import o9.MediaSource;
import o9.MediaSourceEventListener;

import app.push.bundle.DrmSessionEventListener;
import app.push.bundle.DrmSessionManager;

import u9.HlsDataSourceFactory;
import u9.HlsExtractorFactory;

import w9.FilteringHlsPlaylistParserFactory;
import w9.HlsPlaylistParserFactory;
import w9.HlsPlaylistTracker;

import kotlin.jvm.internal.Intrinsics;

public final class CustomHlsMediaSource extends HlsMediaSource {

    /**
     * Keeps the base builder's settings and replaces only the final construction step.
     */
    public static final class Factory extends HlsMediaSource.Factory {
        public Factory(HlsDataSourceFactory hlsDataSourceFactory) {
            super(hlsDataSourceFactory);
            Intrinsics.checkNotNullParameter(hlsDataSourceFactory, "hlsDataSourceFactory");
        }

        /**
         * A media item without a local configuration is rejected with IllegalStateException before
         * anything is built.
         */
        @Override
        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
            MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
            if (localConfiguration == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            List<StreamKey> streamKeys = localConfiguration.streamKeys;
            Intrinsics.checkNotNullExpressionValue(streamKeys, "mediaItem.localConfiguration!!.streamKeys");
            HlsPlaylistParserFactory playlistParserFactory = this.playlistParserFactory;
            // With keys, parsing is filtered down to them, so two selected renditions leave only
            // those two. With an empty list the configured parser factory is used as is.
            if (!streamKeys.isEmpty()) {
                playlistParserFactory = new FilteringHlsPlaylistParserFactory(playlistParserFactory, streamKeys);
            }
            Intrinsics.checkNotNullExpressionValue(playlistParserFactory, "playlistParserFactory.le\u2026ys) else it\n            }");
            HlsDataSourceFactory hlsDataSourceFactory = this.hlsDataSourceFactory;
            Intrinsics.checkNotNullExpressionValue(hlsDataSourceFactory, "hlsDataSourceFactory");
            HlsExtractorFactory extractorFactory = this.extractorFactory;
            Intrinsics.checkNotNullExpressionValue(extractorFactory, "extractorFactory");
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory = this.compositeSequenceableLoaderFactory;
            Intrinsics.checkNotNullExpressionValue(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
            // The DRM session manager is chosen per media item, so two items built by one factory
            // can use different managers.
            DrmSessionManager drmSessionManager = this.drmSessionManagerProvider.get(mediaItem);
            Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManagerProvider.get(mediaItem)");
            LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
            Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
            // The tracker gets the same data source factory and error policy as the source,
            // together with the parser factory chosen above; this is how the stream-key filtering
            // reaches playlist loading.
            HlsPlaylistTracker playlistTracker = this.playlistTrackerFactory.createTracker(this.hlsDataSourceFactory, this.loadErrorHandlingPolicy, playlistParserFactory);
            Intrinsics.checkNotNullExpressionValue(playlistTracker, "playlistTrackerFactory.c\u2026Factory\n                )");
            return new CustomHlsMediaSource(mediaItem, hlsDataSourceFactory, extractorFactory, compositeSequenceableLoaderFactory, drmSessionManager, loadErrorHandlingPolicy, playlistTracker, this.elapsedRealTimeOffsetMs, this.allowChunklessPreparation, this.metadataType, this.useSessionKeys);
        }
    }

    /**
     * Hands the collaborators to the base source; the null checks run after super, as Java
     * requires.
     */
    public CustomHlsMediaSource(MediaItem mediaItem, HlsDataSourceFactory dataSourceFactory, HlsExtractorFactory extractorFactory, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistTracker playlistTracker, long elapsedRealTimeOffsetMs, boolean allowChunklessPreparation, int metadataType, boolean useSessionKeys) {
        super(mediaItem, dataSourceFactory, extractorFactory, compositeSequenceableLoaderFactory, drmSessionManager, loadErrorHandlingPolicy, playlistTracker, elapsedRealTimeOffsetMs, allowChunklessPreparation, metadataType, useSessionKeys);
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        Intrinsics.checkNotNullParameter(extractorFactory, "extractorFactory");
        Intrinsics.checkNotNullParameter(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
        Intrinsics.checkNotNullParameter(drmSessionManager, "drmSessionManager");
        Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        Intrinsics.checkNotNullParameter(playlistTracker, "playlistTracker");
    }

    /**
     * Builds a new period on each call, with event dispatchers bound to the given period id so
     * each period's events are reported against its own id. It reads getPlayerId(), which relies
     * on the source having been prepared, as the MediaSource contract requires before
     * createPeriod. mediaTransferListener is passed on even when null.
     */
    @Override
    public MediaPeriod createPeriod(MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        MediaSourceEventListener.EventDispatcher eventDispatcher = createEventDispatcher(id);
        Intrinsics.checkNotNullExpressionValue(eventDispatcher, "createEventDispatcher(id)");
        DrmSessionEventListener.EventDispatcher drmEventDispatcher = createDrmEventDispatcher(id);
        Intrinsics.checkNotNullExpressionValue(drmEventDispatcher, "createDrmEventDispatcher(id)");
        HlsExtractorFactory extractorFactory = this.extractorFactory;
        Intrinsics.checkNotNullExpressionValue(extractorFactory, "extractorFactory");
        HlsPlaylistTracker playlistTracker = this.playlistTracker;
        Intrinsics.checkNotNullExpressionValue(playlistTracker, "playlistTracker");
        HlsDataSourceFactory dataSourceFactory = this.dataSourceFactory;
        Intrinsics.checkNotNullExpressionValue(dataSourceFactory, "dataSourceFactory");
        TransferListener mediaTransferListener = this.mediaTransferListener;
        DrmSessionManager drmSessionManager = this.drmSessionManager;
        Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManager");
        LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
        Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory = this.compositeSequenceableLoaderFactory;
        Intrinsics.checkNotNullExpressionValue(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
        boolean allowChunklessPreparation = this.allowChunklessPreparation;
        int metadataType = this.metadataType;
        boolean useSessionKeys = this.useSessionKeys;
        PlayerId playerId = getPlayerId();
        Intrinsics.checkNotNullExpressionValue(playerId, "playerId");
        return new CustomHlsMediaPeriod(extractorFactory, playlistTracker, dataSourceFactory, mediaTransferListener, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, allocator, compositeSequenceableLoaderFactory, allowChunklessPreparation, metadataType, useSessionKeys, playerId);
    }

    /**
     * Returning null tells the player that no timeline is known before preparation, so it waits
     * for the one the source publishes later.
     */
    @Override
    public Timeline getInitialTimeline() {
        return null;
    }

    /**
     * Declares that this source's timeline always has exactly one window.
     */
    @Override
    public boolean isSingleWindow() {
        return true;
    }
}
