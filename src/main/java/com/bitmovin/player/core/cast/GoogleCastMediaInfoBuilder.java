/*
 * Turns one source configuration into a Google Cast MediaInfo, first letting an optional callback
 * from the remote control config pick media info settings. The source URL, type name, metadata,
 * custom data and subtitle tracks all come from the source config through mapper helpers, and
 * matchesContentId compares against the same mapped source URL.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.casting.ConfigureMediaInfoCallback;
import com.bitmovin.player.api.casting.GoogleCastMediaInfoConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.util.SourceConfigKt;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class GoogleCastMediaInfoBuilder {
    private final RemoteControlConfig remoteControlConfig;
    private final SourceConfig sourceConfig;

    public GoogleCastMediaInfoBuilder(SourceConfig sourceConfig, RemoteControlConfig remoteControlConfig) {
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        Intrinsics.checkNotNullParameter(remoteControlConfig, "remoteControlConfig");
        this.sourceConfig = sourceConfig;
        this.remoteControlConfig = remoteControlConfig;
    }

    public final MediaInfo buildMediaInfo() {
        ConfigureMediaInfoCallback onConfigureMediaInfo = this.remoteControlConfig.getOnConfigureMediaInfo();
        GoogleCastMediaInfoConfig config;
        // Falls back to a default config both when no callback is set and when the callback
        // returns null; the callback runs again on every build.
        if (onConfigureMediaInfo == null || (config = onConfigureMediaInfo.onConfigure(this.sourceConfig)) == null) {
            config = new GoogleCastMediaInfoConfig(null, 1, null);
        }
        MediaMetadata metadata = CastSourceMapper.buildMediaInfo(this.sourceConfig, config.getMediaType());
        String sourceUrl = CastSourceMapper.getSourceUrl(this.sourceConfig);
        String url = this.sourceConfig.getUrl();
        String contentType = SourceConfigKt.getSourceTypeName(this.sourceConfig);
        JSONObject customData = CastSourceMapper.toJsonObject(CastSourceMapper.toCustomData(this.sourceConfig, this.remoteControlConfig));
        // A null custom data object leaves the JSON string null instead of failing.
        String customDataJson = customData != null ? customData.toString() : null;
        List<MediaTrack> mediaTracks = SubtitleTrackMapper.toMediaTracks(this.sourceConfig.getSubtitleTracks());
        // Two URLs go in: the mapped source URL first and the raw config URL later;
        // matchesContentId checks only the first.
        return new MediaInfo(sourceUrl, 0, contentType, metadata, -1L, mediaTracks, null, customDataJson, null, null, null, null, -1L, null, url, null, null);
    }

    public final boolean matchesContentId(String str) {
        // Null-tolerant equality, so a null argument matches only when the mapped source URL is
        // also null.
        return Intrinsics.areEqual(CastSourceMapper.getSourceUrl(this.sourceConfig), str);
    }
}
