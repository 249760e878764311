/*
 * Static builders for ExoPlayer's offline DownloadHelper, made from a URI and MIME type or from a
 * ready MediaItem. createDownloadHelper requires the URI and type to infer content type 4, prefers
 * the highest supported bitrate, and does not limit audio channels to the device.
 * createDownloadHelperWithDataSource makes no type check and passes renderers and a data source
 * factory on to forMediaItem. createDownloadHelperFromMediaItem calls the DownloadHelper
 * constructor directly with the caller's media source, parameters and renderer capabilities.
 */
package com.bitmovin.player.core.offline2;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Objects;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.MediaItem;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.source.MediaSource;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadHelper {
    /**
     * downloadType becomes the MediaItem's MIME type, and together with the URI it decides whether
     * the content-type check below passes.
     */
    public static final com.google.android.exoplayer2.offline.DownloadHelper createDownloadHelper(Uri sourceUri, String downloadType, Context context) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(downloadType, "downloadType");
        Intrinsics.checkNotNullParameter(context, "context");
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(sourceUri);
        mediaItemBuilder.setMimeType(downloadType);
        MediaItem mediaItem = mediaItemBuilder.build();
        DefaultTrackSelector.Parameters parameters = com.google.android.exoplayer2.offline.DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
        MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        // A MediaItem built with a non-null URI carries a local configuration, so this check holds
        // after setUri.
        Objects.requireNonNull(localConfiguration);
        // Util.inferContentTypeForUriAndMimeType on the URI and download type must return 4, otherwise this check fails before any
        // helper is built.
        com.google.android.exoplayer2.util.Assertions.checkArgument(Util.inferContentTypeForUriAndMimeType(localConfiguration.uri, localConfiguration.mimeType) == 4);
        DefaultTrackSelector.Parameters defaultParameters = DefaultTrackSelector.Parameters.getDefaults(context);
        // Starts from the context's default track selection parameters and overrides only forceHighestSupportedBitrate and constrainAudioChannelCountToDeviceCapabilities.
        DefaultTrackSelector.Parameters.Builder builder = defaultParameters.buildUpon();
        builder.setForceHighestSupportedBitrate(true);
        builder.setConstrainAudioChannelCountToDeviceCapabilities(false);
        // Null renderers and a null data source factory are passed to forMediaItem, so this helper
        // gets neither.
        return com.google.android.exoplayer2.offline.DownloadHelper.forMediaItem(mediaItem, builder.build(), null, null);
    }

    /**
     * Unlike the other two builders, this one does not go through forMediaItem. formatter has no
     * null check, so a null media source reaches the constructor as is.
     */
    public static final com.google.android.exoplayer2.offline.DownloadHelper createDownloadHelperFromMediaItem(MediaItem mediaItem, MediaSource formatter, DefaultTrackSelector.Parameters parameters, RendererCapabilities[] rendererCapabilities) {
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        Intrinsics.checkNotNullParameter(parameters, "trackSelectorParameters");
        Intrinsics.checkNotNullParameter(rendererCapabilities, "rendererCapabilities");
        return new com.google.android.exoplayer2.offline.DownloadHelper(mediaItem, formatter, parameters, rendererCapabilities);
    }

    /**
     * No content-type check is made here, so any URI and downloadType reach forMediaItem.
     */
    public static final com.google.android.exoplayer2.offline.DownloadHelper createDownloadHelperWithDataSource(Uri sourceUri, String downloadType, Context context, com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(downloadType, "downloadType");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(sourceUri);
        mediaItemBuilder.setMimeType(downloadType);
        // Unlike createDownloadHelper, this uses DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT as is. It also supplies a DefaultRenderersFactory built
        // from the context and the caller's data source factory.
        return com.google.android.exoplayer2.offline.DownloadHelper.forMediaItem(mediaItemBuilder.build(), com.google.android.exoplayer2.offline.DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT, new DefaultRenderersFactory(context), dataSourceFactory);
    }
}
