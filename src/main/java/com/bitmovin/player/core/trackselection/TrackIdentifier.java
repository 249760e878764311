/*
 * Value pair that names one track as a group plus an index within that group. It is compared by
 * group equality and index, with a matching hash code, and findTrackIdentifier builds it before it
 * is turned into a selection override.
 */
package com.bitmovin.player.core.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import kotlin.jvm.internal.Intrinsics;

final class TrackIdentifier {
    private final TrackGroup trackGroup;
    private final int trackIndex;

    public TrackIdentifier(TrackGroup trackGroup, int trackIndex) {
        // A null group is rejected here, which lets hashCode call trackGroup.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(trackGroup, "trackGroup");
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
    }

    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    public final int getTrackIndex() {
        return this.trackIndex;
    }

    /**
     * Equal only when the groups are equal by equals() and the indices match, so two distinct but
     * equal group objects still compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrackIdentifier)) {
            return false;
        } else {
            TrackIdentifier identifier = (TrackIdentifier)other;
            if (!Intrinsics.areEqual(this.trackGroup, identifier.trackGroup)) {
                return false;
            } else {
                return this.trackIndex != identifier.trackIndex ? false : true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Computed as group hash times 31 plus the index: a group hash of 2 and an index of 1 give
        // 63. This stays consistent with equals.
        int result = (this.trackGroup.hashCode() * 31 + Integer.hashCode(this.trackIndex));
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("TrackIdentifier(trackGroup=").append(this.trackGroup).append(", trackIndex=").append(this.trackIndex).append(')').toString();
    }
}
