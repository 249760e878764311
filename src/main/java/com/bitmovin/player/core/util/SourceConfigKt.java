/*
 * Maps a source configuration to its MIME type and turns that configuration into an ExoPlayer
 * MediaItem.
 */
package com.bitmovin.player.core.util;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.source.SourceConfig;

import java.util.List;

import com.google.android.exoplayer2.MediaItem;

public final class SourceConfigKt {
    public static final String getSourceTypeName(SourceConfig sourceConfig) {
        String mp4;
        // Dash, Hls and Smooth map to their streaming MIME types and Progressive maps to the MP4
        // container type, while any other type throws NoWhenBranchMatchedException.
        switch (sourceConfig.getType()) {
            case Dash:
                mp4 = MimeTypes.Dash.getMimeType();
                break;
            case Hls:
                mp4 = MimeTypes.Hls.getMimeType();
                break;
            case Smooth:
                mp4 = MimeTypes.SmoothStreaming.getMimeType();
                break;
            case Progressive:
                return MimeTypes.Container.Mp4.getMimeType();
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return mp4;
    }

    public static final MediaItem buildSourceItem(SourceConfig sourceConfig, List<? extends com.google.android.exoplayer2.offline.StreamKey> list, PlayerConfig playerConfig) {
        // Delegates to SourceItemBuilder and builds immediately, so no media id or tag is set.
        return SourceItemBuilder.buildSourceBuilder(sourceConfig, list, playerConfig).build();
    }
}
