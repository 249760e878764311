package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.google.android.gms.cast.MediaTrack;

public final class CastTrackMappersKt {

    /**
     * The label falls back from `l` to the language `m` and then to the numeric id, so it is never
     * null. The id is String.valueOf(h), which findActiveTrack parses back with Long.parseLong.
     */
    public static final AudioTrack toAudioTrack(MediaTrack mediaTrack) {
        String name = mediaTrack.j;
        String nameLabel = mediaTrack.l;
        if (nameLabel == null) {
            nameLabel = mediaTrack.m;
            if (nameLabel == null) {
                nameLabel = String.valueOf(mediaTrack.h);
            }
        }

        String trackId = String.valueOf(mediaTrack.h);
        String language = mediaTrack.m;
        return new AudioTrack(name, nameLabel, trackId, false, language, null, 40, null);
    }

    /**
     * Uses the same label fallback and id format as toAudioTrack. The forced and openCC style
     * flags are always false.
     */
    public static final SubtitleTrack toSubtitleTrack(MediaTrack mediaTrack) {
        String name = mediaTrack.j;
        String type = mediaTrack.k;
        String nameLabel = mediaTrack.l;
        if (nameLabel == null) {
            nameLabel = mediaTrack.m;
            if (nameLabel == null) {
                nameLabel = String.valueOf(mediaTrack.h);
            }
        }

        String trackId = String.valueOf(mediaTrack.h);
        boolean openCCStyle = false;
        String language = mediaTrack.m;
        boolean isForced = false;
        return new SubtitleTrack(name, type, nameLabel, trackId, openCCStyle, language, isForced, null, 208, null);
    }
}
