/*
 * Converts the formats of a player TrackGroup into API SubtitleTrack objects, and checks tracks
 * against a source config by id. Each format with a non-null id becomes a track with an empty url
 * and isDefault false, its label from the LabelFormatter, and its forced flag and roles from the
 * format. The side-loaded label from the source config is then applied. Last, if a
 * ForcedSubtitleCallback is given, its answer replaces the forced flag. Formats keep their order,
 * and those without an id are dropped.
 */
package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.drm2.QualityLabelFormatter;
import com.bitmovin.player.core.quality.LabelFormatter;
import com.bitmovin.player.core.source.SourceListKt;
import com.bitmovin.player.core.mediarole.MediaTrackRoleKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.android.exoplayer2.Format;

import kotlin.collections.CollectionsKt;

import com.google.android.exoplayer2.source.TrackGroup;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleTracksKt {
    /**
     * Runs after the label step, so the callback sees the final label. Mask 127 sets bits 1
     * through 64, copying every field from the track except isForced, which takes the callback's
     * answer.
     */
    private static final SubtitleTrack applyForcedSubtitleFlag(SubtitleTrack subtitleTrack, ForcedSubtitleCallback forcedSubtitleCallback) {
        if (forcedSubtitleCallback != null) {
            return copyWith$default(subtitleTrack, null, null, null, false, null, null, null, forcedSubtitleCallback.isForcedSubtitle(subtitleTrack), 127, null);
        }
        return subtitleTrack;
    }

    /**
     * Mask 253 is 255 minus 2, so only the label bit is clear and just the label is replaced. An
     * equal label returns the same instance without copying.
     */
    private static final SubtitleTrack applySideLoadedLabel(SubtitleTrack subtitleTrack, SourceConfig sourceConfig) {
        String label = QualityLabelFormatter.getSideLoadedLabel(sourceConfig, subtitleTrack);
        if (!Intrinsics.areEqual(label, subtitleTrack.getLabel())) {
            return copyWith$default(subtitleTrack, null, label, null, false, null, null, null, false, 253, null);
        }
        return subtitleTrack;
    }

    private static final SubtitleTrack copyWith(SubtitleTrack subtitleTrack, String url, String label, String id, boolean isDefault, List<MediaTrackRole> roles, String language, String mimeType, boolean isForced) {
        // The constructor takes its arguments in a different order from this method (url,
        // mimeType, label, id, isDefault, language, isForced, roles), so keep them matched by name
        // when editing.
        return new SubtitleTrack(url, mimeType, label, id, isDefault, language, isForced, roles);
    }

    // Each set bit in the mask takes the value from the given track instead of the argument
    public static /* synthetic */ SubtitleTrack copyWith$default(SubtitleTrack subtitleTrack, String url, String label, String id, boolean isDefault, List roles, String language, String mimeType, boolean isForced, int mask, Object marker) {
        return copyWith(subtitleTrack, (mask & 1) != 0 ? subtitleTrack.getUrl() : url, (mask & 2) != 0 ? subtitleTrack.getLabel() : label, (mask & 4) != 0 ? subtitleTrack.getId() : id, (mask & 8) != 0 ? subtitleTrack.isDefault() : isDefault, (mask & 16) != 0 ? subtitleTrack.getRoles() : roles, (mask & 32) != 0 ? subtitleTrack.getLanguage() : language, (mask & 64) != 0 ? subtitleTrack.getMimeType() : mimeType, (mask & 128) != 0 ? subtitleTrack.isForced() : isForced);
    }

    private static final SubtitleTrack toSubtitleTrack(Format format, SourceConfig sourceConfig, ForcedSubtitleCallback forcedSubtitleCallback, LabelFormatter labelFormatter) {
        String mimeType = format.sampleMimeType;
        String label = labelFormatter.getLabel(format);
        String id = format.id;
        // Formats with a null id are filtered out in buildSubtitleTracks, so this check holds on
        // that path.
        Intrinsics.checkNotNull(id);
        return applyForcedSubtitleFlag(applySideLoadedLabel(new SubtitleTrack("", mimeType, label, id, false, format.language, MediaTrackRoleKt.isForcedTrack(format), MediaTrackRoleKt.toMediaTrackRoles(format)), sourceConfig), forcedSubtitleCallback);
    }

    public static final List<SubtitleTrack> toSubtitleTracks(TrackGroup tracks, SourceConfig sourceConfig, ForcedSubtitleCallback forcedSubtitleCallback, LabelFormatter labelFormatter) {
        return buildSubtitleTracks(tracks, sourceConfig, forcedSubtitleCallback, labelFormatter);
    }

    public static final boolean containsMatchingTrack(SourceConfig sourceConfig, SubtitleTrack subtitleTrack) {
        return hasMatchingSubtitleTrack(sourceConfig, subtitleTrack);
    }

    private static final List<SubtitleTrack> buildSubtitleTracks(TrackGroup tracks, SourceConfig sourceConfig, ForcedSubtitleCallback forcedSubtitleCallback, LabelFormatter labelFormatter) {
        // The first pass filters and the second pass maps. An empty group yields an empty list.
        ArrayList formatsWithId = new ArrayList();
        for (Object format : SourceListKt.toViewNodeList(tracks)) {
            if (((Format) format).id != null) {
                formatsWithId.add(format);
            }
        }
        // Capacity is the filtered size, or 10 if the size of the iterable isn't known.
        ArrayList subtitleTracks = new ArrayList(CollectionsKt.collectionSizeOrDefault(formatsWithId, 10));
        Iterator it = formatsWithId.iterator();
        while (it.hasNext()) {
            Format format = (Format) it.next();
            Intrinsics.checkNotNullExpressionValue(format, "it");
            subtitleTracks.add(toSubtitleTrack(format, sourceConfig, forcedSubtitleCallback, labelFormatter));
        }
        return subtitleTracks;
    }

    private static final boolean hasMatchingSubtitleTrack(SourceConfig sourceConfig, SubtitleTrack subtitleTrack) {
        // Linear search over the source config's subtitle tracks for the first id equal to the
        // given track's id. areEqual is null-safe, so a null id matches another null id. The
        // parameter variable is reused to hold the match, and false results when the list is empty
        // or nothing matches.
        Iterator<SubtitleTrack> it = sourceConfig.getSubtitleTracks().iterator();
        while (true) {
            if (!it.hasNext()) {
                subtitleTrack = null;
                break;
            }
            SubtitleTrack next = it.next();
            if (Intrinsics.areEqual(((SubtitleTrack) next).getId(), subtitleTrack.getId())) {
                subtitleTrack = next;
                break;
            }
        }
        return subtitleTrack != null;
    }
}
