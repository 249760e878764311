/*
 * Turns the track selections made for one period into an audio-track-selected event in the source
 * store. onTracksSelected takes the first non-null selection that AudioTrackUtils reports as
 * audio. It maps that selection's track group to a track id through AudioTrackIdStorage, then
 * looks up the matching AudioTrack and AudioQuality in the store's available audio qualities for
 * the period. It dispatches both with a flag telling whether the quality differs from the current
 * playback audio quality. Nothing is dispatched when there is no audio selection or the period has
 * no entry in the store.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.audio.AudioTrackIdStorage;
import com.bitmovin.player.core.source.MediaPeriodInfo;
import com.bitmovin.player.core.state.PlayerEvents;
import com.bitmovin.player.core.state.SourceStore;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.source.TrackGroup;
import kotlin.jvm.internal.Intrinsics;

public final class AudioSelectionTracker implements TrackSelectionCallback {

    private final String sourceId;
    private final SourceStore store;
    private final AudioTrackIdStorage audioTrackIdStorage;

    public AudioSelectionTracker(String sourceId, SourceStore store, AudioTrackIdStorage audioTrackIdStorage) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(audioTrackIdStorage, "audioTrackIdStorage");
        this.sourceId = sourceId;
        this.store = store;
        this.audioTrackIdStorage = audioTrackIdStorage;
    }

    @Override // com.bitmovin.player.core.quality.TrackSelectionCallback
    public void onTracksSelected(ExoTrackSelection[] exoTrackSelections, MediaPeriodInfo periodId) {
        Intrinsics.checkNotNullParameter(exoTrackSelections, "exoTrackSelections");
        Intrinsics.checkNotNullParameter(periodId, "periodId");
        // Linear scan where z stays true only for a non-null audio selection, so the first such
        // entry wins and any later audio selections are ignored.
        ExoTrackSelection audioSelection = null;
        int i = 0;
        int length = exoTrackSelections.length;
        while (true) {
            boolean z = true;
            if (i >= length) {
                break;
            }
            ExoTrackSelection trackSelection = exoTrackSelections[i];
            if (trackSelection == null || !AudioTrackUtils.isAudioSelection(trackSelection)) {
                z = false;
            }
            if (z) {
                audioSelection = trackSelection;
                break;
            }
            i++;
        }
        if (audioSelection == null) {
            return;
        }
        // Available audio qualities are keyed first by period and then by AudioTrack; a period
        // missing from the outer map ends the call without dispatching.
        Map map = (Map) ((Map) store.getState().getAvailableAudioQualities().getValue()).get(periodId);
        if (map == null) {
            return;
        }
        TrackGroup trackGroup = audioSelection.getTrackGroup();
        Intrinsics.checkNotNullExpressionValue(trackGroup, "audioSelection.trackGroup");
        String trackId = audioTrackIdStorage.getTrackId(trackGroup);
        // Picks the first track key whose id equals the stored id; if none matches, track ends as
        // null and the dispatch below still runs with a null track.
        Iterator it = map.keySet().iterator();
        Object track;
        while (true) {
            if (!it.hasNext()) {
                track = null;
                break;
            }
            track = it.next();
            if (Intrinsics.areEqual(((AudioTrack) track).getId(), trackId)) {
                break;
            }
        }
        AudioTrack audioTrack = (AudioTrack) track;
        Object obj = null;
        // With no list for the track, including a null track, obj stays null and the dispatched
        // quality is null.
        List qualities = (List) map.get(audioTrack);
        if (qualities != null) {
            Iterator it3 = qualities.iterator();
            Object quality;
            while (true) {
                if (!it3.hasNext()) {
                    quality = null;
                    break;
                }
                quality = it3.next();
                // The quality is matched by comparing its id with the id of the Format currently
                // selected in the audio selection.
                if (Intrinsics.areEqual(((AudioQuality) quality).getId(), audioSelection.getSelectedFormat().id)) {
                    break;
                }
            }
            obj = quality;
        }
        AudioQuality audioQuality = (AudioQuality) obj;
        // areEqual is true when the found quality differs from the current playback audio quality;
        // for example, a null current value and a null found quality give false.
        boolean areEqual = true ^ Intrinsics.areEqual(store.getState().getPlaybackAudioQuality().getValue(), audioQuality);
        SourceStore sourceStore = store;
        sourceStore.dispatch(new PlayerEvents.AudioTrackSelected(sourceId, periodId, audioTrack, audioQuality, areEqual));
    }
}
