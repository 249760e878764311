/*
 * Singleton function object that maps a cast media status to its subtitle tracks through
 * filterSubtitleMediaTracks; CastPlayer uses it to know which active tracks to swap when a
 * subtitle is selected.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.MediaTrack;

import java.util.List;

final class SubtitleTracksSelector extends kotlin.jvm.internal.Lambda<List<? extends MediaTrack>> implements kotlin.jvm.functions.Function1<com.google.android.gms.cast.MediaStatus, List<? extends MediaTrack>> {
    public static final SubtitleTracksSelector INSTANCE = new SubtitleTracksSelector();

    public SubtitleTracksSelector() {
        super(1);
    }

    @Override
    public final List<MediaTrack> invoke(com.google.android.gms.cast.MediaStatus mediaStatus) {
        return CastMediaUtilsKt.filterSubtitleMediaTracks(mediaStatus);
    }
}
