/*
 * Singleton function object that maps a cast media status to its audio tracks through
 * filterAudioTracks; CastPlayer passes it to track selection to decide which active tracks of that
 * kind get replaced.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.MediaTrack;

import java.util.List;

final class AudioTracksSelector extends kotlin.jvm.internal.Lambda<List<? extends MediaTrack>> implements kotlin.jvm.functions.Function1<com.google.android.gms.cast.MediaStatus, List<? extends MediaTrack>> {
    public static final AudioTracksSelector INSTANCE = new AudioTracksSelector();

    public AudioTracksSelector() {
        super(1);
    }

    @Override
    public final List<MediaTrack> invoke(com.google.android.gms.cast.MediaStatus mediaStatus) {
        return CastMediaUtilsKt.filterAudioTracks(mediaStatus);
    }
}
