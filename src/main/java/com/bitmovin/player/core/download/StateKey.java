/*
 * Immutable value key made of a period, a group and a track index, with equality over all three
 * fields and a matching hash and debug string.
 */
package com.bitmovin.player.core.download;

import com.bitmovin.player.core.ads.MessagingHelper;

final class StateKey {
    private final int groupIndex;
    private final int periodIndex;
    private final int trackIndex;

    public StateKey(int periodIndex, int groupIndex, int trackIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateKey)) {
            return false;
        }
        StateKey stateKey = (StateKey) obj;
        if (this.periodIndex != stateKey.periodIndex || this.groupIndex != stateKey.groupIndex || this.trackIndex != stateKey.trackIndex) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Every index feeds the hash, so keys equal by equals always hash alike. Order matters:
        // (0,1,2) and (2,1,0) are distinct keys.
        return Integer.hashCode(this.trackIndex) + MessagingHelper.combineHash(this.groupIndex, Integer.hashCode(this.periodIndex) * 31, 31);
    }

    public String toString() {
        return new StringBuilder("StateKey(periodIndex=").append(this.periodIndex).append(", groupIndex=").append(this.groupIndex).append(", trackIndex=").append(this.trackIndex).append(')').toString();
    }
}
