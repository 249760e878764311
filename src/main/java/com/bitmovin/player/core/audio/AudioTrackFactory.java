/*
 * Builds the player's AudioTrack view of an ExoPlayer TrackGroup and reports tracks that were
 * dropped from a source. createAudioTrack reads the language, label and roles from the group's
 * formats and applies the source's optional AudioLabeler. It then copies the track with the final
 * label through copyAudioTrack$default, whose bit mask picks which fields keep the track's own
 * values. reportFilteredTrack sends a MediaFiltered warning for one track to the deficiency
 * service.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.audio.AudioLabeler;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import com.bitmovin.player.core.deficiency.DeficiencyService2;
import com.bitmovin.player.core.mediarole.MediaTrackRoleKt;
import com.bitmovin.player.core.source.SourceListKt;

import java.util.Iterator;
import java.util.List;

import com.google.android.exoplayer2.Format;

import kotlin.collections.EmptyList;

import com.google.android.exoplayer2.source.TrackGroup;

public final class AudioTrackFactory {
    /**
     * The message embeds the track's language, so a track built by createAudioTrack names either a
     * real language or "unknown".
     */
    private static final void emitFilteredWarning(DeficiencyService2 deficiencyService, AudioTrack audioTrack) {
        deficiencyService.report(new SourceEvent.Warning(SourceWarningCode.MediaFiltered, "An audio track for language " + audioTrack.getLanguage() + " was filtered out of the source"));
    }

    public static final void reportFilteredTrack(DeficiencyService2 deficiencyService, AudioTrack audioTrack) {
        emitFilteredWarning(deficiencyService, audioTrack);
    }

    /**
     * The first argument is ignored and every field comes from the explicit values. They are
     * passed to the AudioTrack constructor in its order: url, label, id, default flag, language,
     * roles.
     */
    private static final AudioTrack newAudioTrack(AudioTrack audioTrack, String url, String label, String id, boolean isDefault, List<MediaTrackRole> roles, String language) {
        return new AudioTrack(url, label, id, isDefault, language, roles);
    }

    /**
     * The format iterable is walked three times, once per attribute, so it has to yield the same
     * formats on each iterator() call.
     */
    public static final AudioTrack createAudioTrack(TrackGroup mediaTrackGroup, SourceConfig sourceConfig, String trackId, boolean isDefault) {
        Iterable formats = SourceListKt.toViewNodeList(mediaTrackGroup);
        Format languageFormat = null;
        Iterator languageIterator = formats.iterator();
        while (languageIterator.hasNext()) {
            Format format = (Format) languageIterator.next();
            if (format.language != null) {
                languageFormat = format;
                break;
            }
        }
        // Falls back to "unknown" when no format carries a language, so the track's language is
        // never null.
        String language;
        if (languageFormat == null || (language = languageFormat.language) == null) {
            language = "unknown";
        }
        String label;
        // For HLS the label is the id of the first format that has one, or empty if none does;
        // every other source type uses the language as the label. Example: HLS formats [{language
        // null, id a1}, {language en, id a2}] give language en and label a1.
        if (sourceConfig.getType() == SourceType.Hls) {
            Format labelFormat = null;
            Iterator labelIterator = formats.iterator();
            while (labelIterator.hasNext()) {
                Format format = (Format) labelIterator.next();
                if (format.id != null) {
                    labelFormat = format;
                    break;
                }
            }
            if (labelFormat == null || (label = labelFormat.id) == null) {
                label = "";
            }
        } else {
            label = language;
        }
        // Roles come from the first format that has an id, not from the first one with a language.
        // When no format has an id, the role list is empty.
        Format roleFormat = null;
        Iterator roleIterator = formats.iterator();
        while (roleIterator.hasNext()) {
            Format format = (Format) roleIterator.next();
            if (format.id != null) {
                roleFormat = format;
                break;
            }
        }
        List<MediaTrackRole> mediaTrackRoles = roleFormat != null ? MediaTrackRoleKt.toMediaTrackRoles(roleFormat) : null;
        if (mediaTrackRoles == null) {
            mediaTrackRoles = EmptyList.INSTANCE;
        }
        // The url is always empty here, and the label is only provisional until the labeler has
        // run.
        AudioTrack audioTrack = new AudioTrack("", label, trackId, isDefault, language, mediaTrackRoles);
        AudioLabeler audioLabeler = sourceConfig.getLabelingConfig().getAudioLabeler();
        String audioLabel = null;
        if (audioLabeler != null) {
            audioLabel = audioLabeler.getLabelFor(audioTrack);
        }
        // Mask 61 is 1+4+8+16+32, so the url, id, default flag, roles and language are kept from
        // audioTrack. Only bit 2, the label, comes from the argument: the labeler's result, or the
        // track's own label when there is no labeler or it returns null.
        return copyAudioTrack$default(audioTrack, null, audioLabel == null ? audioTrack.getLabel() : audioLabel, null, false, null, null, 61, null);
    }

    // Every value whose bit is set in the mask is taken from the given track instead of the argument.
    public static /* synthetic */ AudioTrack copyAudioTrack$default(AudioTrack audioTrack, String url, String label, String id, boolean isDefault, List roles, String language, int mask, Object marker) {
        return newAudioTrack(audioTrack, (mask & 1) != 0 ? audioTrack.getUrl() : url, (mask & 2) != 0 ? audioTrack.getLabel() : label, (mask & 4) != 0 ? audioTrack.getId() : id, (mask & 8) != 0 ? audioTrack.isDefault() : isDefault, (mask & 16) != 0 ? audioTrack.getRoles() : roles, (mask & 32) != 0 ? audioTrack.getLanguage() : language);
    }
}
