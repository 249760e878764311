package com.bitmovin.player.core.playback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type pairing a source id with a playhead position.
 */
public final class PlayheadPosition {
    private final double position;
    private final String sourceId;

    public PlayheadPosition(String sourceId, double position) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        this.sourceId = sourceId;
        this.position = position;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayheadPosition)) {
            return false;
        }
        PlayheadPosition playheadPosition = (PlayheadPosition) obj;
        if (!Intrinsics.areEqual(this.sourceId, playheadPosition.sourceId)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode in hashCode.
        return Double.compare(this.position, playheadPosition.position) == 0;
    }

    public final double getPosition() {
        return this.position;
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    public int hashCode() {
        // Uses the same two fields as equals; keep them in step.
        return Double.hashCode(this.position) + (this.sourceId.hashCode() * 31);
    }

    public String toString() {
        return "PlayheadPosition(sourceId=" + this.sourceId + ", position=" + this.position + ')';
    }
}
