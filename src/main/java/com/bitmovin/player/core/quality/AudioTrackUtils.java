/*
 * Classifies an ExoPlayer track selection as audio by checking the sample MIME type of the format
 * it currently has selected.
 */
package com.bitmovin.player.core.quality;

public final class AudioTrackUtils {
    private static final boolean isAudioFormat(com.google.android.exoplayer2.trackselection.ExoTrackSelection selection) {
        String str = selection.getSelectedFormat().sampleMimeType;
        // This is a substring test, so a type such as "audio/mp4a-latm" matches, and a null MIME
        // type gives false.
        return str != null && str.contains("audio");
    }

    public static final boolean isAudioSelection(com.google.android.exoplayer2.trackselection.ExoTrackSelection selection) {
        return isAudioFormat(selection);
    }
}
