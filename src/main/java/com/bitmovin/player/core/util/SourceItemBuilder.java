/*
 * Fills an ExoPlayer MediaItem.Builder from a source and player configuration, setting the live
 * offset, URI, MIME type and optional stream keys. The builder is returned unbuilt, and
 * SourceItemKt uses this to add an id before building.
 */
package com.bitmovin.player.core.util;

import android.net.Uri;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.source.SourceConfig;

import java.util.List;

import com.google.android.exoplayer2.MediaItem;

public final class SourceItemBuilder {

    private static MediaItem.Builder applyLiveConfig(MediaItem.Builder builder, SourceConfig sourceConfig, PlayerConfig playerConfig) {
        // A low-latency configuration takes precedence and sets a target offset of 0. Otherwise a
        // non-negative liveEdgeOffset is converted with Equality.toTimeUnits, and a negative one
        // leaves the live configuration unset.
        if (playerConfig.getLiveConfig().getLowLatencyConfig() != null) {
            MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
            liveBuilder.setTargetOffsetMs(0L);
            builder.setLiveConfiguration(liveBuilder.build());
        } else {
            double liveEdgeOffset = playerConfig.getLiveConfig().getLiveEdgeOffset();
            if (liveEdgeOffset >= 0.0d) {
                MediaItem.LiveConfiguration.Builder builder2 = new MediaItem.LiveConfiguration.Builder();
                builder2.setTargetOffsetMs(Equality.toTimeUnits(liveEdgeOffset));
                builder.setLiveConfiguration(builder2.build());
            }
        }
        String url = sourceConfig.getUrl();
        // A missing URL leaves the URI null instead of passing null to Uri.parse.
        builder.setUri(url == null ? null : Uri.parse(url));
        builder.setMimeType(SourceConfigKt.getSourceTypeName(sourceConfig));
        return builder;
    }

    public static MediaItem.Builder buildSourceBuilder(SourceConfig sourceConfig, List<? extends com.google.android.exoplayer2.offline.StreamKey> list, PlayerConfig playerConfig) {
        MediaItem.Builder sourceBuilder = applyLiveConfig(new MediaItem.Builder(), sourceConfig, playerConfig);
        if (list != null) {
            sourceBuilder.setStreamKeys((List) list);
        }
        return sourceBuilder;
    }
}
