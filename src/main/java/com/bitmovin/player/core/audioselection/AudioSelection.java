/*
 * Immutable value holding an audio track, an optional quality and whether that quality was picked
 * automatically; equality, hashing and the text form are all built from these three fields.
 */
package com.bitmovin.player.core.audioselection;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSelection {
    private final AudioQuality quality;
    private final AudioTrack track;
    private final boolean isQualityAutoSelected;

    /**
     * Only track is checked for null. audioQuality may be null, so anything reading getQuality
     * must handle null.
     */
    public AudioSelection(AudioTrack track, AudioQuality audioQuality, boolean isQualityAutoSelected) {
        Intrinsics.checkNotNullParameter(track, "track");
        this.track = track;
        this.quality = audioQuality;
        this.isQualityAutoSelected = isQualityAutoSelected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioSelection)) {
            return false;
        }
        AudioSelection audioSelection = (AudioSelection) other;
        // Quality is compared with a null-aware check, so two selections with null quality and the
        // same track and flag are equal.
        if (Intrinsics.areEqual(this.track, audioSelection.track) && Intrinsics.areEqual(this.quality, audioSelection.quality) && this.isQualityAutoSelected == audioSelection.isQualityAutoSelected) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is 31*(31*track hash + quality hash, or 0 for null) + 1 or 0 for the flag. For
        // example, track hash 2, null quality and flag true give (62+0)*31+1 = 1923.
        int hashCode = this.track.hashCode() * 31;
        AudioQuality audioQuality = this.quality;
        int hashCode2 = (hashCode + (audioQuality == null ? 0 : audioQuality.hashCode())) * 31;
        boolean z = this.isQualityAutoSelected;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode2 + i;
    }

    public String toString() {
        return "AudioSelection(track=" + this.track + ", quality=" + this.quality + ", isQualityAutoSelected=" + this.isQualityAutoSelected + ')';
    }

    public final AudioQuality getQuality() {
        return this.quality;
    }

    public final AudioTrack getTrack() {
        return this.track;
    }

    public final boolean isQualityAutoSelected() {
        return this.isQualityAutoSelected;
    }
}
