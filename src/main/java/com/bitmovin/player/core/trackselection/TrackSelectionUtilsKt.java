/*
 * Helpers that turn the player's chosen subtitle track, video quality, and audio track with its
 * quality into overrides on a parameters builder. Each one finds the renderer of a given type in
 * the mapped track info, locates the matching group and track by format id, and sets an override
 * for that type; when no subtitle is chosen, the subtitle renderer is disabled instead. Audio
 * lookups first map a track id to a group through AudioTrackIdStorage, then check that the group
 * is among the audio renderer's groups.
 */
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
import com.bitmovin.player.core.state.SourceState;
import com.bitmovin.player.core.state.SourceStateKt;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.List;

import com.google.android.exoplayer2.Format;

import kotlin.collections.EmptyList;

import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import kotlin.jvm.internal.Intrinsics;

public final class TrackSelectionUtilsKt {
    /**
     * A linear scan where the first renderer of the requested type wins, and -1 means no renderer
     * has that type.
     */
    private static final int findRendererIndex(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererType) {
        int rendererCount = mappedTrackInfo.getRendererCount();
        for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
            if (mappedTrackInfo.getRendererType(rendererIndex) == rendererType) {
                return rendererIndex;
            }
        }

        return -1;
    }

    /**
     * Searches every group of the first renderer of the given type and returns the first track
     * whose format id equals trackId. It returns null if that renderer or the id is absent, and a
     * null trackId matches a format with a null id because areEqual treats two nulls as equal.
     */
    private static final TrackIdentifier findTrackIdentifier(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, String trackId, int rendererType) {
        int rendererIndex = findRendererIndex(mappedTrackInfo, rendererType);
        if (rendererIndex == -1) {
            return null;
        }

        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        int groupCount = trackGroups.length;

        for (int trackGroupIndex = 0; trackGroupIndex < groupCount; trackGroupIndex++) {
            int trackCount = mappedTrackInfo.getTrackGroups(rendererIndex).get(trackGroupIndex).length;

            for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                if (Intrinsics.areEqual(mappedTrackInfo.getTrackGroups(rendererIndex).get(trackGroupIndex).getFormat(trackIndex).id, trackId)) {
                    TrackGroup trackGroup = mappedTrackInfo.getTrackGroups(rendererIndex).get(trackGroupIndex);
                    Intrinsics.checkNotNullExpressionValue(trackGroup, "getTrackGroups(rendererIndex)[trackGroupIndex]");
                    return new TrackIdentifier(trackGroup, trackIndex);
                }
            }
        }

        return null;
    }

    /**
     * Returns the audio renderer's own instance of a group equal to targetGroup. When several
     * groups are equal the last match wins, and null means none matched.
     */
    private static final TrackGroup findAudioTrackGroup(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, TrackGroup targetGroup) {
        int rendererIndex = findRendererIndex(mappedTrackInfo, 1);
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        Intrinsics.checkNotNullExpressionValue(trackGroups, "getTrackGroups(getRender\u2026ndex(C.TRACK_TYPE_AUDIO))");
        int groupCount = trackGroups.length;
        TrackGroup trackGroup = null;

        for (int trackGroupIndex = 0; trackGroupIndex < groupCount; trackGroupIndex++) {
            if (Intrinsics.areEqual(trackGroups.get(trackGroupIndex), targetGroup)) {
                trackGroup = trackGroups.get(trackGroupIndex);
            }
        }

        return trackGroup;
    }

    public static final AudioTrack getAudioTrack(MediaPeriodId mediaPeriodId, SourceState playbackStateStore) {
        return findActiveAudioTrack(mediaPeriodId, playbackStateStore);
    }

    /**
     * Wraps one identifier as an override that selects only that single track in its group.
     */
    private static final TrackSelectionOverride toSelectionOverride(TrackIdentifier identifier) {
        TrackGroup trackGroup = identifier.getTrackGroup();
        List tracks = kotlin.collections.CollectionsKt.listOf(identifier.getTrackIndex());
        return new TrackSelectionOverride(trackGroup, tracks);
    }

    /**
     * Maps a quality id to the index list for an override. "auto", or an id absent from the group,
     * yields an empty list; otherwise the list holds one index. If toViewNodeList yields formats
     * with ids a, b and c, the trackId "b" gives [1].
     */
    private static final List<Integer> resolveTrackIndices(TrackGroup targetGroup, String trackId) {
        if (Intrinsics.areEqual(trackId, "auto")) {
            return EmptyList.INSTANCE;
        }

        Integer trackIndex = null;
        int index = 0;

        for (Format format : SourceListKt.toViewNodeList(targetGroup)) {
            if (Intrinsics.areEqual(format.id, trackId)) {
                trackIndex = index;
                break;
            }
            index++;
        }

        if (trackIndex == null) {
            return EmptyList.INSTANCE;
        }
        return kotlin.collections.CollectionsKt.listOf(trackIndex);
    }

    public static final void applySubtitleTrack(DefaultTrackSelector.Parameters.Builder paramsBuilder, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, SubtitleTrack targetTrack) {
        overrideSubtitleTrack(paramsBuilder, mappedTrackInfo, targetTrack);
    }

    public static final void applyVideoQuality(TrackSelectionParameters.Builder paramsBuilder, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, VideoQuality targetQuality) {
        overrideVideoQuality(paramsBuilder, mappedTrackInfo, targetQuality);
    }

    public static final void applyAudioTrack(TrackSelectionParameters.Builder paramsBuilder, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, AudioTrackIdStorage audioTrackIdStorage, AudioTrack activeTrack, AudioQuality selectedQuality, AudioTrack targetTrack) {
        overrideAudioTrack(paramsBuilder, mappedTrackInfo, audioTrackIdStorage, activeTrack, selectedQuality, targetTrack);
    }

    /**
     * Returns the store's selected audio track only when the period uid maps to the same
     * MediaSourceKey as the store's current source key. Periods of any other source get null.
     */
    private static final AudioTrack findActiveAudioTrack(MediaPeriodId mediaPeriodId, SourceState playbackStateStore) {
        MediaSourceKey.Companion companion = MediaSourceKey.Companion;
        Object periodUid = mediaPeriodId.periodUid;
        Intrinsics.checkNotNullExpressionValue(periodUid, "mediaPeriodId.periodUid");

        MediaSourceKey sourceKey = companion.fromUid(periodUid);
        Object currentSourceKey = playbackStateStore.getSourceKey().getValue();

        if (Intrinsics.areEqual(sourceKey, currentSourceKey)) {
            AudioSelection audioSelection = SourceStateKt.getSelectedSourceEntry(playbackStateStore);
            return audioSelection != null ? audioSelection.getTrack() : null;
        }

        return null;
    }

    /**
     * No subtitle disables the type-3 renderer. A chosen subtitle re-enables that renderer and
     * overrides to the track whose format id matches; if no id matches, only the enable step takes
     * effect.
     */
    private static final void overrideSubtitleTrack(DefaultTrackSelector.Parameters.Builder paramsBuilder, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, SubtitleTrack targetTrack) {
        if (targetTrack == null) {
            paramsBuilder.setRendererDisabled(findRendererIndex(mappedTrackInfo, 3), true);
            return;
        }

        paramsBuilder.setRendererDisabled(findRendererIndex(mappedTrackInfo, 3), false);
        TrackIdentifier identifier = findTrackIdentifier(mappedTrackInfo, targetTrack.getId(), 3);

        if (identifier != null) {
            paramsBuilder.setOverrideForType(toSelectionOverride(identifier));
        }
    }

    /**
     * AUTOMATIC leaves the builder untouched. Any other quality sets a single-track override in
     * the type-2 renderer's group whose format id equals the quality id, when such a track exists.
     */
    private static final void overrideVideoQuality(TrackSelectionParameters.Builder paramsBuilder, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, VideoQuality targetQuality) {
        if (Intrinsics.areEqual(targetQuality, VideoQualityConstants.AUTOMATIC)) {
            return;
        }

        TrackIdentifier identifier = findTrackIdentifier(mappedTrackInfo, targetQuality.getId(), 2);

        if (identifier != null) {
            paramsBuilder.setOverrideForType(toSelectionOverride(identifier));
        }
    }

    /**
     * With no active track and an "auto" quality, nothing is overridden. Otherwise the group comes
     * from the active track, or from the fallback track, and the override selects the quality's
     * index within it.
     */
    private static final void overrideAudioTrack(TrackSelectionParameters.Builder paramsBuilder, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, AudioTrackIdStorage audioTrackIdStorage, AudioTrack activeTrack, AudioQuality targetQuality, AudioTrack fallbackTrack) {
        if (activeTrack == null && Intrinsics.areEqual(targetQuality.getId(), "auto")) {
            return;
        }

        TrackGroup activeTrackGroup = null;
        TrackGroup fallbackGroup = null;

        if (activeTrack != null) {
            String trackId = activeTrack.getId();
            TrackGroup trackGroup = audioTrackIdStorage.getTrackGroup(trackId);
            activeTrackGroup = findAudioTrackGroup(mappedTrackInfo, trackGroup);
        }

        if (fallbackTrack != null) {
            String fallbackId = fallbackTrack.getId();
            TrackGroup fallbackTrackGroup = audioTrackIdStorage.getTrackGroup(fallbackId);
            fallbackGroup = findAudioTrackGroup(mappedTrackInfo, fallbackTrackGroup);
        }

        // If the active track's stored group is not among the audio groups but the fallback's
        // group is, the fallback group is used. If both are null, no override is set.
        TrackGroup targetGroup = activeTrackGroup != null ? activeTrackGroup : fallbackGroup;

        if (targetGroup == null) {
            return;
        }

        // An "auto" id or an unmatched id gives an override with an empty index list for the
        // chosen group.
        List<Integer> trackIndices = resolveTrackIndices(targetGroup, targetQuality.getId());
        paramsBuilder.setOverrideForType(new TrackSelectionOverride(targetGroup, trackIndices));
    }
}
