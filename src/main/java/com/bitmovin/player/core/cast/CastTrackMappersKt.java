/*
 * Converts Cast MediaTrack entries into the player's AudioTrack and SubtitleTrack, using the
 * content id as the first field and the numeric id, as a string, for the track id.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.google.android.gms.cast.MediaTrack;

public final class CastTrackMappersKt {

    /**
     * The label falls back from the name to the language and then to the numeric id, so it is never
     * null. The id is String.valueOf(getId()), which findActiveTrack parses back with Long.parseLong.
     */
    public static final AudioTrack toAudioTrack(MediaTrack mediaTrack) {
        // The content id, not the name, fills the first constructor argument.
        String name = mediaTrack.getContentId();
        String nameLabel = mediaTrack.getName();
        if (nameLabel == null) {
            nameLabel = mediaTrack.getLanguage();
            if (nameLabel == null) {
                nameLabel = String.valueOf(mediaTrack.getId());
            }
        }

        String trackId = String.valueOf(mediaTrack.getId());
        String language = mediaTrack.getLanguage();
        // The fourth argument is always false for cast audio tracks.
        return new AudioTrack(name, nameLabel, trackId, false, language);
    }

    public static final SubtitleTrack toSubtitleTrack(MediaTrack mediaTrack) {
        String name = mediaTrack.getContentId();
        String type = mediaTrack.getContentType();
        // Same label fallback as audio: name, then language, then the id; e.g. no name, language
        // "en", id 3 gives label "en" and id "3".
        String nameLabel = mediaTrack.getName();
        if (nameLabel == null) {
            nameLabel = mediaTrack.getLanguage();
            if (nameLabel == null) {
                nameLabel = String.valueOf(mediaTrack.getId());
            }
        }

        String trackId = String.valueOf(mediaTrack.getId());
        boolean openCCStyle = false;
        String language = mediaTrack.getLanguage();
        boolean isForced = false;
        // openCCStyle and forced are fixed false whatever the track holds.
        return new SubtitleTrack(name, type, nameLabel, trackId, openCCStyle, language, isForced);
    }
}
