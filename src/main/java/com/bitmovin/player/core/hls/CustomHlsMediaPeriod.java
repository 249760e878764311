/*
 * HLS media period that changes how each sample stream wrapper is built. Its chunk source loads
 * through a factory that replaces one data type with a type derived from the track type, and the
 * wrapper itself is a ProfileRecovery. All other behaviour comes from HlsMediaPeriod, and
 * CustomHlsMediaSource.createPeriod is where these periods are created.
 */
package com.bitmovin.player.core.hls;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import k8.Format;

import l8.PlayerId;

import la.Allocator;
import la.LoadErrorHandlingPolicy;
import la.TransferListener;

import o9.CompositeSequenceableLoaderFactory;
import o9.MediaSourceEventListener;

import app.push.bundle.DrmInitData;
import app.push.bundle.DrmSessionEventListener;
import app.push.bundle.DrmSessionManager;

import u9.HlsChunkSource;
import u9.HlsDataSourceFactory;
import u9.HlsExtractorFactory;
import u9.HlsMediaPeriod;
import u9.HlsSampleStreamWrapper;
import u9.TimestampAdjusterProvider;

import w9.HlsPlaylistTracker;

import kotlin.jvm.internal.Intrinsics;

public final class CustomHlsMediaPeriod extends HlsMediaPeriod {
    public CustomHlsMediaPeriod(HlsExtractorFactory extractorFactory, HlsPlaylistTracker playlistTracker, HlsDataSourceFactory dataSourceFactory, TransferListener mediaTransferListener, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher eventDispatcher, Allocator allocator, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, boolean allowChunklessPreparation, int metadataType, boolean useSessionKeys, PlayerId playerId) {
        // Java requires the super call first, so the null checks below run only after the base
        // constructor has already received the arguments. mediaTransferListener is the one
        // reference argument left unchecked, so it may be null.
        super(extractorFactory, playlistTracker, dataSourceFactory, mediaTransferListener, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, allocator, compositeSequenceableLoaderFactory, allowChunklessPreparation, metadataType, useSessionKeys, playerId);
        Intrinsics.checkNotNullParameter(extractorFactory, "extractorFactory");
        Intrinsics.checkNotNullParameter(playlistTracker, "playlistTracker");
        Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        Intrinsics.checkNotNullParameter(drmSessionManager, "drmSessionManager");
        Intrinsics.checkNotNullParameter(drmEventDispatcher, "drmEventDispatcher");
        Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        Intrinsics.checkNotNullParameter(eventDispatcher, "eventDispatcher");
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        Intrinsics.checkNotNullParameter(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
        Intrinsics.checkNotNullParameter(playerId, "playerId");
    }

    /**
     * Called by the base period for each wrapper it needs. muxedAudioFormat and
     * compositeCaptionFormats are not checked and pass through as given, null included.
     */
    @Override
    public HlsSampleStreamWrapper buildSampleStreamWrapper(String uid, int trackType, Uri[] playlistUrls, Format[] playlistFormats, Format muxedAudioFormat, List<Format> compositeCaptionFormats, Map<String, DrmInitData> overridingDrmInitData, long positionUs) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(playlistUrls, "playlistUrls");
        Intrinsics.checkNotNullParameter(playlistFormats, "playlistFormats");
        Intrinsics.checkNotNullParameter(overridingDrmInitData, "overridingDrmInitData");
        HlsExtractorFactory extractorFactory = this.extractorFactory;
        HlsPlaylistTracker playlistTracker = this.playlistTracker;
        // Maps the track type to a data type once per wrapper, so every chunk load of this wrapper
        // gets the same replacement.
        int remappedType = DataTypeMapper.toDataType(trackType);
        HlsDataSourceFactory dataSourceFactory = this.dataSourceFactory;
        Intrinsics.checkNotNullExpressionValue(dataSourceFactory, "dataSourceFactory");
        // Because of this wrapping, chunk loads that ask for data type 1 reach the shared factory
        // with remappedType instead, while other data types pass through unchanged.
        DataTypeRemapDataSourceFactory dataTypeRemapDataSourceFactory = new DataTypeRemapDataSourceFactory(remappedType, dataSourceFactory);
        TransferListener mediaTransferListener = this.mediaTransferListener;
        TimestampAdjusterProvider timestampAdjusterProvider = this.timestampAdjusterProvider;
        PlayerId playerId = this.playerId;
        HlsChunkSource chunkSource = new HlsChunkSource(extractorFactory, playlistTracker, playlistUrls, playlistFormats, dataTypeRemapDataSourceFactory, mediaTransferListener, timestampAdjusterProvider, compositeCaptionFormats, playerId);
        // The returned wrapper receives the period's callback, allocator, DRM, error-policy and
        // event objects and the start position, so it takes the place of the default wrapper.
        return new ProfileRecovery(uid, trackType, this.sampleStreamWrapperCallback, chunkSource, overridingDrmInitData, this.allocator, positionUs, muxedAudioFormat, this.drmSessionManager, this.drmEventDispatcher, this.loadErrorHandlingPolicy, this.eventDispatcher, this.metadataType);
    }
}
