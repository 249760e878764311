/*
 * Resolves the audio or video quality list for a MediaSourceKey from a SourceState. Both lookups
 * scan the keys of the available-quality map for the first MediaPeriodInfo that matchesPeriodId
 * reports as matching the key. Video then returns that period's list directly. Audio instead goes
 * through the period's current AudioSelection and returns the list stored under its selected
 * track. Any missing step yields null rather than an empty list, and the public getters only
 * delegate.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.audioselection.AudioSelection;
import com.bitmovin.player.core.source.MediaPeriodIdKt;
import com.bitmovin.player.core.source.MediaPeriodInfo;
import com.bitmovin.player.core.source.MediaSourceKey;
import com.bitmovin.player.core.state.SourceState;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TrackQualitiesKt {

    private static final List<AudioQuality> findAudioQualities(SourceState playbackStateStore, MediaSourceKey mediaSourceKey) {
        // The map's iteration order decides which period is used if more than one key matches.
        Iterator it = ((Map) playbackStateStore.getAvailableAudioQualities().getValue()).keySet().iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (MediaPeriodIdKt.matchesPeriodId((MediaPeriodInfo) found, mediaSourceKey)) {
                break;
            }
        }
        MediaPeriodInfo mediaPeriodInfo = (MediaPeriodInfo) found;
        if (mediaPeriodInfo == null) {
            return null;
        }
        // Audio qualities are nested per track, so the period's selection decides which track's
        // list is returned; with no selection the result is null even when qualities exist.
        AudioSelection audioSelection = (AudioSelection) ((Map) playbackStateStore.getAudioSelections().getValue()).get(mediaPeriodInfo);
        if (audioSelection == null) {
            return null;
        }
        Map map = (Map) ((Map) playbackStateStore.getAvailableAudioQualities().getValue()).get(mediaPeriodInfo);
        if (map == null) {
            return null;
        }
        // May be null when the selected track has no entry in the period's map.
        return (List) map.get(audioSelection.getTrack());
    }

    /**
     * Unlike audio, video has no selection step. An unmatched key returns null, as for audio.
     */
    private static final List<VideoQuality> findVideoQualities(SourceState playbackStateStore, MediaSourceKey mediaSourceKey) {
        Iterator it = ((Map) playbackStateStore.getAvailableVideoQualities().getValue()).keySet().iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (MediaPeriodIdKt.matchesPeriodId((MediaPeriodInfo) found, mediaSourceKey)) {
                break;
            }
        }
        MediaPeriodInfo mediaPeriodInfo = (MediaPeriodInfo) found;
        // The period was found among this same map's keys, so get returns that period's entry,
        // which may itself be null.
        Map value = (Map) playbackStateStore.getAvailableVideoQualities().getValue();
        if (mediaPeriodInfo == null) {
            return null;
        }
        return (List<VideoQuality>) value.get(mediaPeriodInfo);
    }

    public static final List<VideoQuality> getVideoQualities(SourceState playbackStateStore, MediaSourceKey mediaSourceKey) {
        return findVideoQualities(playbackStateStore, mediaSourceKey);
    }

    public static final List<AudioQuality> getAudioQualities(SourceState playbackStateStore, MediaSourceKey mediaSourceKey) {
        return findAudioQualities(playbackStateStore, mediaSourceKey);
    }
}
