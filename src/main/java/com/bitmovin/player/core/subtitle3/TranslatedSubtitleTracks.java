/*
 * Immutable pair of subtitle track lists, one side-loaded and one from the manifest, with value
 * equality. The constructor stores the given list references without copying. Later changes to a
 * mutable list passed in therefore show through the getters, equals and hashCode.
 */
package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.serialization.SerializerHelpers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatedSubtitleTracks {

    private final List<SubtitleTrack> sideLoadedSubtitleTracks;


    private final List<SubtitleTrack> manifestSubtitleTracks;

    public String toString() {
        return SerializerHelpers.appendAndBuild(new StringBuilder("TranslatedSubtitleTracks(sideLoadedSubtitleTracks=").append(this.sideLoadedSubtitleTracks).append(", manifestSubtitleTracks="), this.manifestSubtitleTracks, ')');
    }

    public TranslatedSubtitleTracks(List<? extends SubtitleTrack> sideLoadedSubtitleTracks, List<? extends SubtitleTrack> manifestSubtitleTracks) {
        Intrinsics.checkNotNullParameter(sideLoadedSubtitleTracks, "sideLoadedSubtitleTracks");
        Intrinsics.checkNotNullParameter(manifestSubtitleTracks, "manifestSubtitleTracks");
        this.sideLoadedSubtitleTracks = (List<SubtitleTrack>) sideLoadedSubtitleTracks;
        this.manifestSubtitleTracks = (List<SubtitleTrack>) manifestSubtitleTracks;
    }

    public final List<SubtitleTrack> getSideLoadedSubtitleTracks() {
        return this.sideLoadedSubtitleTracks;
    }

    public final List<SubtitleTrack> getManifestSubtitleTracks() {
        return this.manifestSubtitleTracks;
    }
    
    public int hashCode() {
        // Combines as sideLoaded.hashCode() * 31 + manifest.hashCode(); for example, hashes 2 and
        // 5 give 2*31+5 = 67. Swapping the two lists changes the hash.
        return this.manifestSubtitleTracks.hashCode() +
        this.sideLoadedSubtitleTracks.hashCode() * 31;
    }
    
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslatedSubtitleTracks)) {
            return false;
        }
        TranslatedSubtitleTracks translatedSubtitleTracks = (TranslatedSubtitleTracks) other;
        // Lists compare element by element in order, so the same tracks in a different order are
        // unequal.
        if (!Intrinsics.areEqual(this.sideLoadedSubtitleTracks, translatedSubtitleTracks.sideLoadedSubtitleTracks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manifestSubtitleTracks, translatedSubtitleTracks.manifestSubtitleTracks)) {
            return false;
        }
        return true;
    }
}
