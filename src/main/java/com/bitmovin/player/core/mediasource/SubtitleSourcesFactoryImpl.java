/*
 * Filters and converts subtitle tracks. Each track of type Text with a non-empty URL is turned
 * into a subtitle configuration and built into a SubtitleMediaSource. A source is kept only if
 * some text renderer of the PlayerEngine supports its format. Tracks that fail conversion or the
 * renderer check are reported to DeficiencyService2 as UnsupportedCodecOrFormat with their URL.
 * Tracks of another type or with a null or empty URL are dropped without a report, and kept
 * sources stay in input order.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.media.TrackType;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.deficiency.DeficiencyService2;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.buffer2.SubtitleMediaSource;

import java.util.ArrayList;
import java.util.List;

import k8.w0_2;

public final class SubtitleSourcesFactoryImpl implements SubtitleSourcesFactory {
    private final DeficiencyService2 deficiencyService;
    /**
     * Used only to ask its renderers whether a built subtitle format can be played.
     */
    private final PlayerEngine exoPlayer;

    public SubtitleSourcesFactoryImpl(
        DeficiencyService2 deficiencyService,
        PlayerEngine exoPlayer
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        this.deficiencyService = deficiencyService;
        this.exoPlayer = exoPlayer;
    }

    @Override
    public List<SubtitleMediaSource> createSubtitleSources(
        List<? extends SubtitleTrack> tracks,
        la.k_2.a_2 dataSourceFactory
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracks, "tracks");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        List<SubtitleMediaSource> list = new ArrayList<>();
        // For example, take three Text tracks: a.vtt, one with an empty URL, and b.xyz with no
        // MIME type and none inferable. The result is at most one source, for a.vtt if its format
        // is supported, plus one warning for b.xyz.
        for (SubtitleTrack track : tracks) {
            SubtitleMediaSource subtitleSource = null;
            if (
                track.getType() == TrackType.Text &&
                track.getUrl() != null &&
                !(track.getUrl().length() == 0)
            ) {
                w0_2.k_2 subtitleFormat = SubtitleUtilsKt.toMediaFormat(track);
                // Null means no MIME type could be found for the track, so it is reported and
                // skipped.
                if (subtitleFormat == null) {
                    deficiencyService.report(SourceWarningCode.UnsupportedCodecOrFormat, track.getUrl());
                } else {
                    // A new SubtitleMediaSource.Factory is built per track so that each source
                    // carries its own track ID.
                    SubtitleMediaSource.Factory factory = new SubtitleMediaSource.Factory(dataSourceFactory);
                    factory.setTrackId(track.getId());
                    // The duration argument equals ExoPlayer's C.TIME_UNSET, so no duration is
                    // given for the subtitle.
                    SubtitleMediaSource mediaSource = factory.createMediaSource(subtitleFormat, -9223372036854775807L);
                    // The support check uses the format of the built source, not the track's
                    // declared MIME type. A track can therefore convert successfully and still be
                    // rejected here.
                    boolean supported = SubtitleUtilsKt.isFormatSupported(exoPlayer, mediaSource.getFormat());
                    if (supported) {
                        subtitleSource = mediaSource;
                    } else if (!supported) {
                        deficiencyService.report(SourceWarningCode.UnsupportedCodecOrFormat, track.getUrl());
                    }
                }
            }
            // subtitleSource stays null for tracks that were skipped or reported, so only accepted
            // sources reach the list.
            if (subtitleSource != null) {
                list.add(subtitleSource);
            }
        }
        return list;
    }
}
