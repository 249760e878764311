package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.subtitle3.CueSink;
import com.bitmovin.player.core.util.TimeUtils;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CastMediaUtilsKt {
    /**
     * Keeps the tracks of the status' media whose type (getType) equals 2 (TYPE_AUDIO). Returns an empty list,
     * never null, when the status, its media or its track list is null.
     */
    public static final List<MediaTrack> filterAudioTracks(MediaStatus mediaStatus) {
        List<MediaTrack> list;
        ArrayList arrayList;
        MediaInfo mediaInfo;
        List<MediaTrack> mediaTracks = (mediaStatus == null || (mediaInfo = mediaStatus.getMediaInfo()) == null) ? null : mediaInfo.getMediaTracks();
        if (mediaTracks != null) {
            arrayList = new ArrayList();
            for (Object obj : mediaTracks) {
                if (((MediaTrack) obj).getType() == 2) {
                    arrayList.add(obj);
                }
            }
            list = arrayList;
        } else {
            list = Collections.emptyList();
        }

        return list;
    }

    /**
     * Returns the first track in list order whose id is among the status' active track ids, or
     * null. Also returns null when the status or its active id array is null.
     */
    private static final <T extends Track> T findActiveTrack(MediaStatus mediaStatus, List<? extends T> list) {
        boolean found;
        Iterator<? extends T> it = list.iterator();
        while (true) {
            found = false;
            if (!it.hasNext()) {
                break;
            }

            T asTrack = it.next();
            // The disabled subtitle placeholder is skipped, so its id never reaches Long.parseLong
            // and it can never be reported as active.
            if (!Objects.equals(asTrack.getId(), CueSink.DISABLED_SUBTITLE_TRACK.getId())) {
                long[] activeTrackIds = mediaStatus != null ? mediaStatus.getActiveTrackIds() : null;
                if (activeTrackIds != null) {
                    // Ids made by CastTrackMappersKt are String.valueOf of a numeric track id, so
                    // they parse back. Any other id that is not a decimal long throws
                    // NumberFormatException here.
                    long trackId = Long.parseLong(asTrack.getId());
                    // a track is active when its id is one of the status' active track ids
                    int index = -1;
                    for (int i = 0; i < activeTrackIds.length; i++) {
                        if (activeTrackIds[i] == trackId) {
                            index = i;
                            break;
                        }
                    }
                    found = index >= 0;
                }
            }

            if (found) {
                return asTrack;
            }
        }

        return null;
    }

    /**
     * Works in two passes: keep tracks whose type is 1 (TYPE_TEXT), then keep those whose subtype is
     * accepted. A null status, media or track list gives an empty list.
     */
    public static final List<MediaTrack> filterSubtitleMediaTracks(MediaStatus mediaStatus) {
        List<MediaTrack> list;
        ArrayList arrayList;
        MediaInfo media;
        if (mediaStatus == null || (media = mediaStatus.getMediaInfo()) == null) {
            list = null;
        } else {
            list = media.getMediaTracks();
        }

        if (list != null) {
            arrayList = new ArrayList();
            for (Object obj : list) {
                if (((MediaTrack) obj).getType() == 1) {
                    arrayList.add(obj);
                }
            }

            // keep only the text tracks with one of the accepted subtypes
            ArrayList subtitleTracks = new ArrayList();
            for (Object obj : arrayList) {
                MediaTrack track = (MediaTrack) obj;
                // The accepted subtype values are 0, 2, 1 and -1; a track with any other subtype
                // is dropped.
                if (kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 2, 1, -1}).contains(track.getSubtype())) {
                    subtitleTracks.add(obj);
                }
            }
            return subtitleTracks;
        }

        return Collections.emptyList();
    }

    /**
     * The stream position goes through TimeUtils.toSeconds. With no status the result is 0.0.
     */
    public static final double getCurrentTime(MediaStatus mediaStatus) {
        long currentTime;
        double seconds;
        if (mediaStatus != null) {
            currentTime = mediaStatus.getStreamPosition();
            seconds = TimeUtils.toSeconds(currentTime);
        } else {
            seconds = 0.0D;
        }

        return seconds;
    }

    /**
     * True only when the player state is IDLE (1) and the idle reason FINISHED (1). A null status is never idle.
     */
    public static final boolean isPlaybackIdle(MediaStatus mediaStatus) {
        boolean idle = false;
        if (mediaStatus != null) {
            if (mediaStatus.getPlayerState() == 1) {
                if (mediaStatus.getIdleReason() == 1) {
                    idle = true;
                }
            }
        }

        return idle;
    }

    /**
     * The live seekable range's start minus its end, clamped so the result is never positive. Example: start=5000, end=8000
     * gives -3000 before conversion, while start=9000, end=8000 gives 0. Without a status or a range the
     * result is 0.
     */
    public static final double getBufferDuration(MediaStatus mediaStatus) {
        long delta;
        double seconds;
        double defaultValue = 0;
        if (mediaStatus != null) {
            MediaLiveSeekableRange liveSeekableRange = mediaStatus.getLiveSeekableRange();
            if (liveSeekableRange == null) {
                return defaultValue;
            }
            delta = liveSeekableRange.getStartTime() - liveSeekableRange.getEndTime();
            if (delta > 0) {
                delta = 0;
            }

            seconds = TimeUtils.toSeconds(delta);
            return seconds;
        }

        return defaultValue;
    }

    /**
     * Stream position minus the range's end, clamped to at most 0. Example: 7000 and 10000 gives
     * -3000 before conversion; any position past the end gives 0. Without a status or a range the
     * result is 0.
     */
    public static final double getBufferLead(MediaStatus mediaStatus) {
        long position;
        long rangeLimit;
        long delta;
        double seconds;
        double defaultValue = 0;
        if (mediaStatus != null) {
            MediaLiveSeekableRange liveSeekableRange = mediaStatus.getLiveSeekableRange();
            if (liveSeekableRange == null) {
                return defaultValue;
            }
            position = mediaStatus.getStreamPosition();
            rangeLimit = liveSeekableRange.getEndTime();
            delta = position - rangeLimit;
            if (delta > 0) {
                delta = 0;
            }

            seconds = TimeUtils.toSeconds(delta);
            return seconds;
        }

        return defaultValue;
    }

    public static final AudioTrack getActiveAudioTrack(MediaStatus mediaStatus, List<? extends AudioTrack> availableAudioTracks) {
        return findActiveTrack(mediaStatus, availableAudioTracks);
    }

    public static final List<AudioTrack> getAudioTracks(MediaStatus mediaStatus) {
        Iterable<MediaTrack> filterAudioTracks = filterAudioTracks(mediaStatus);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filterAudioTracks, 10));
        for (MediaTrack mediaTrack : filterAudioTracks) {
            arrayList.add(CastTrackMappersKt.toAudioTrack(mediaTrack));
        }
        return arrayList;
    }

    /**
     * Never returns null: when no track is active, the disabled subtitle placeholder stands in.
     */
    public static final SubtitleTrack getActiveSubtitleTrack(MediaStatus mediaStatus, List<? extends SubtitleTrack> availableSubtitleTracks) {
        SubtitleTrack subtitleTrack = findActiveTrack(mediaStatus, availableSubtitleTracks);
        if (subtitleTrack == null) {
            subtitleTrack = CueSink.DISABLED_SUBTITLE_TRACK;
        }

        return subtitleTrack;
    }

    public static final List<SubtitleTrack> getSubtitleTracks(MediaStatus mediaStatus) {
        Iterable<MediaTrack> filterSubtitleMediaTracks = filterSubtitleMediaTracks(mediaStatus);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filterSubtitleMediaTracks, 10));
        for (MediaTrack mediaTrack : filterSubtitleMediaTracks) {
            arrayList.add(CastTrackMappersKt.toSubtitleTrack(mediaTrack));
        }
        return arrayList;
    }

    public static final int getProgressPercent(MediaStatus mediaStatus) {
        int percent = 0;
        MediaInfo mediaInfo;
        if (mediaStatus != null && (mediaInfo = mediaStatus.getMediaInfo()) != null && mediaInfo.getStreamDuration() > 0) {
            // The stream position as a share of the media's length, scaled by 100; the int cast drops any fraction.
            // A null status, no media or an unknown length gives 0.
            percent = (int) (mediaStatus.getStreamPosition() * 100 / mediaInfo.getStreamDuration());
        }

        return percent;
    }

    public static final boolean isPaused(MediaStatus mediaStatus) {
        boolean paused = false;
        if (mediaStatus != null) {
            if (mediaStatus.getPlayerState() == 3) {
                paused = true;
            }
        }

        return paused;
    }

    public static final boolean isPlaying(MediaStatus mediaStatus) {
        boolean playing = false;
        if (mediaStatus != null) {
            if (mediaStatus.getPlayerState() == 2) {
                playing = true;
            }
        }

        return playing;
    }

    /**
     * True when the player state is 2 or 4, which are the same codes isPlaying and isBuffering
     * test.
     */
    public static final boolean isActive(MediaStatus mediaStatus) {
        boolean playing = false;
        if (mediaStatus != null) {
            if (mediaStatus.getPlayerState() == 2) {
                playing = true;
            }
        }

        return playing || (mediaStatus != null && mediaStatus.getPlayerState() == 4);
    }

    public static final boolean isBuffering(MediaStatus mediaStatus) {
        boolean buffering = false;
        if (mediaStatus != null) {
            if (mediaStatus.getPlayerState() == 4) {
                buffering = true;
            }
        }

        return buffering;
    }
}
