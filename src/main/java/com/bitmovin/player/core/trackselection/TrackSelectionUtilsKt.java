package com.bitmovin.player.core.trackselection;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.audio.AudioTrackIdStorage;
import com.bitmovin.player.core.framerate.VideoQualityConstants;
import com.bitmovin.player.core.audioselection.AudioSelection;
import com.bitmovin.player.core.source.MediaSourceKey;
import com.bitmovin.player.core.source.SourceListKt;
import com.bitmovin.player.core.state.PlaybackStateStore;
import com.bitmovin.player.core.state.SourceStateKt;

import ja.n_2;
import ja.t_2;
import ja.w_2;

import java.util.List;

import k8.q0_2;

import kotlin.collections.EmptyList;

import o9.s0_2;
import o9.t0_2;
import o9.x_2;

import kotlin.jvm.internal.Intrinsics;

public final class TrackSelectionUtilsKt {
    /**
     * Returns the first renderer of the given type, or -1 when there is none.
     */
    private static final int findRendererIndex(t_2.a_2 mappedTrackInfo, int rendererType) {
        int rendererCount = mappedTrackInfo.a;
        for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
            if (mappedTrackInfo.b[rendererIndex] == rendererType) {
                return rendererIndex;
            }
        }

        return -1;
    }

    /**
     * Searches every group of the first renderer of that type for a format whose h equals trackId.
     * The first match wins. Returns null when the renderer or the track is absent.
     */
    private static final TrackIdentifier findTrackIdentifier(t_2.a_2 mappedTrackInfo, String trackId, int rendererType) {
        int rendererIndex = findRendererIndex(mappedTrackInfo, rendererType);
        if (rendererIndex == -1) {
            return null;
        }

        t0_2 trackGroups = mappedTrackInfo.c[rendererIndex];
        int groupCount = trackGroups.h;

        for (int trackGroupIndex = 0; trackGroupIndex < groupCount; trackGroupIndex++) {
            int trackCount = mappedTrackInfo.c[rendererIndex].a(trackGroupIndex).h;

            for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                if (Intrinsics.areEqual(mappedTrackInfo.c[rendererIndex].a(trackGroupIndex).k[trackIndex].h, trackId)) {
                    s0_2 trackGroup = mappedTrackInfo.c[rendererIndex].a(trackGroupIndex);
                    Intrinsics.checkNotNullExpressionValue(trackGroup, "getTrackGroups(rendererIndex)[trackGroupIndex]");
                    return new TrackIdentifier(trackGroup, trackIndex);
                }
            }
        }

        return null;
    }

    /**
     * Returns the group in the audio renderer (type 1) equal to targetGroup, or null. Requires an
     * audio renderer to be present.
     */
    private static final s0_2 findAudioTrackGroup(t_2.a_2 mappedTrackInfo, s0_2 targetGroup) {
        int rendererIndex = findRendererIndex(mappedTrackInfo, 1);
        t0_2 trackGroups = mappedTrackInfo.c[rendererIndex];
        Intrinsics.checkNotNullExpressionValue(trackGroups, "getTrackGroups(getRender\u2026ndex(C.TRACK_TYPE_AUDIO))");
        int groupCount = trackGroups.h;
        s0_2 trackGroup = null;

        for (int trackGroupIndex = 0; trackGroupIndex < groupCount; trackGroupIndex++) {
            if (Intrinsics.areEqual(trackGroups.a(trackGroupIndex), targetGroup)) {
                trackGroup = trackGroups.a(trackGroupIndex);
            }
        }

        return trackGroup;
    }

    public static final AudioTrack getAudioTrack(x_2 mediaPeriodId, PlaybackStateStore playbackStateStore) {
        return findActiveAudioTrack(mediaPeriodId, playbackStateStore);
    }

    private static final w_2 toSelectionOverride(TrackIdentifier identifier) {
        s0_2 trackGroup = identifier.getTrackGroup();
        // The override pins the selection to this single track.
        List tracks = e7.b_2.z(identifier.getTrackIndex());
        return new w_2(trackGroup, tracks);
    }

    /**
     * "auto" and an unmatched id give the same result. Otherwise the list holds the position of
     * the first format whose h equals trackId, so a match on the third format gives 2.
     */
    private static final List<Integer> resolveTrackIndices(s0_2 targetGroup, String trackId) {
        if (Intrinsics.areEqual(trackId, "auto")) {
            return EmptyList.INSTANCE;
        }

        Integer trackIndex = null;
        int index = 0;

        for (q0_2 format : SourceListKt.getFormats(targetGroup)) {
            if (Intrinsics.areEqual(format.h, trackId)) {
                trackIndex = index;
                break;
            }
            index++;
        }

        if (trackIndex == null) {
            return EmptyList.INSTANCE;
        }
        return e7.b_2.z(trackIndex);
    }

    public static final void applySubtitleTrack(n_2.c_2.a_2 paramsBuilder, t_2.a_2 mappedTrackInfo, SubtitleTrack targetTrack) {
        overrideSubtitleTrack(paramsBuilder, mappedTrackInfo, targetTrack);
    }

    public static final void applyVideoQuality(ja.x_2.a_2 paramsBuilder, t_2.a_2 mappedTrackInfo, VideoQuality targetQuality) {
        overrideVideoQuality(paramsBuilder, mappedTrackInfo, targetQuality);
    }

    public static final void applyAudioTrack(ja.x_2.a_2 paramsBuilder, t_2.a_2 mappedTrackInfo, AudioTrackIdStorage audioTrackIdStorage, AudioTrack activeTrack, AudioQuality selectedQuality, AudioTrack targetTrack) {
        overrideAudioTrack(paramsBuilder, mappedTrackInfo, audioTrackIdStorage, activeTrack, selectedQuality, targetTrack);
    }

    /**
     * Periods of any source other than the store's current one get null.
     */
    private static final AudioTrack findActiveAudioTrack(x_2 mediaPeriodId, PlaybackStateStore playbackStateStore) {
        MediaSourceKey.Companion companion = MediaSourceKey.Companion;
        Object periodUid = mediaPeriodId.a;
        Intrinsics.checkNotNullExpressionValue(periodUid, "mediaPeriodId.periodUid");

        MediaSourceKey sourceKey = companion.fromUid(periodUid);
        Object currentSourceKey = playbackStateStore.getSourceKey().getValue();

        if (Intrinsics.areEqual(sourceKey, currentSourceKey)) {
            AudioSelection audioSelection = SourceStateKt.getSelectedSourceEntry(playbackStateStore);
            return audioSelection != null ? audioSelection.getTrack() : null;
        }

        return null;
    }

    private static final void overrideSubtitleTrack(n_2.c_2.a_2 paramsBuilder, t_2.a_2 mappedTrackInfo, SubtitleTrack targetTrack) {
        // A null target disables the subtitle renderer. Any other target re-enables it first, even
        // if no matching track is found.
        if (targetTrack == null) {
            paramsBuilder.j(findRendererIndex(mappedTrackInfo, 3), true);
            return;
        }

        paramsBuilder.j(findRendererIndex(mappedTrackInfo, 3), false);
        TrackIdentifier identifier = findTrackIdentifier(mappedTrackInfo, targetTrack.getId(), 3);

        if (identifier != null) {
            paramsBuilder.i(toSelectionOverride(identifier));
        }
    }

    private static final void overrideVideoQuality(ja.x_2.a_2 paramsBuilder, t_2.a_2 mappedTrackInfo, VideoQuality targetQuality) {
        // Automatic quality adds no override, and an unknown id leaves the builder unchanged.
        if (Intrinsics.areEqual(targetQuality, VideoQualityConstants.AUTOMATIC)) {
            return;
        }

        TrackIdentifier identifier = findTrackIdentifier(mappedTrackInfo, targetQuality.getId(), 2);

        if (identifier != null) {
            paramsBuilder.e(toSelectionOverride(identifier));
        }
    }

    private static final void overrideAudioTrack(ja.x_2.a_2 paramsBuilder, t_2.a_2 mappedTrackInfo, AudioTrackIdStorage audioTrackIdStorage, AudioTrack activeTrack, AudioQuality targetQuality, AudioTrack fallbackTrack) {
        // With no active track and "auto" quality, there is nothing to pin.
        if (activeTrack == null && Intrinsics.areEqual(targetQuality.getId(), "auto")) {
            return;
        }

        s0_2 activeTrackGroup = null;
        s0_2 fallbackGroup = null;

        // Stored groups are matched against this period's mapped info, so only groups present in
        // this period can be chosen.
        if (activeTrack != null) {
            String trackId = activeTrack.getId();
            s0_2 trackGroup = audioTrackIdStorage.getTrackGroup(trackId);
            activeTrackGroup = findAudioTrackGroup(mappedTrackInfo, trackGroup);
        }

        if (fallbackTrack != null) {
            String fallbackId = fallbackTrack.getId();
            s0_2 fallbackTrackGroup = audioTrackIdStorage.getTrackGroup(fallbackId);
            fallbackGroup = findAudioTrackGroup(mappedTrackInfo, fallbackTrackGroup);
        }

        // The active track takes precedence over the fallback.
        s0_2 targetGroup = activeTrackGroup != null ? activeTrackGroup : fallbackGroup;

        if (targetGroup == null) {
            return;
        }

        // The quality id picks the track within the group. "auto" overrides only the group, not a
        // single track.
        List<Integer> trackIndices = resolveTrackIndices(targetGroup, targetQuality.getId());
        paramsBuilder.e(new w_2(targetGroup, trackIndices));
    }
}
