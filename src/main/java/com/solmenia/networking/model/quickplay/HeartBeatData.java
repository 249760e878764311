/*
 * Immutable holder for five nullable strings: a heartbeat token and action, a live playback mode,
 * and live start and end times, all kept as raw text. HeartBeatDataJsonAdapter maps each field to
 * a JSON key of the same name. equals and hashCode compare every field, so two instances with the
 * same five strings are interchangeable in sets and maps.
 */
package com.solmenia.networking.model.quickplay;

import java.util.Objects;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class HeartBeatData {
    public final String heartbeatToken;
    public final String heartbeatAction;
    public final String livePlaybackMode;
    /**
     * Start and end times stay unparsed strings; no format is enforced here.
     */
    public final String liveStartTime;
    public final String liveEndTime;

    @Override
    public java.lang.String toString() {
        StringBuilder sb = (new StringBuilder()).append("HeartBeatData(");
        sb.append("heartbeatToken=").append(heartbeatToken).append(", ");
        sb.append("heartbeatAction=").append(heartbeatAction).append(", ");
        sb.append("livePlaybackMode=").append(livePlaybackMode).append(", ");
        sb.append("liveStartTime=").append(liveStartTime).append(", ");
        sb.append("liveEndTime=").append(liveEndTime);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds five hashes with multiplier 31, counting null as 0; e.g. if only liveEndTime =
        // "a", the result is 97, because the last field is not multiplied.
        return ((((this.heartbeatToken == null ? 0 : this.heartbeatToken.hashCode()) * 31
                + (this.heartbeatAction == null ? 0 : this.heartbeatAction.hashCode())) * 31
                + (this.livePlaybackMode == null ? 0 : this.livePlaybackMode.hashCode())) * 31
                + (this.liveStartTime == null ? 0 : this.liveStartTime.hashCode())) * 31
                + (this.liveEndTime != null ? this.liveEndTime.hashCode() : 0);
    }

    public HeartBeatData(String heartbeatToken, String heartbeatAction, String livePlaybackMode, String liveStartTime, String liveEndTime) {
        this.heartbeatToken = heartbeatToken;
        this.heartbeatAction = heartbeatAction;
        this.livePlaybackMode = livePlaybackMode;
        this.liveStartTime = liveStartTime;
        this.liveEndTime = liveEndTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeartBeatData)) {
            return false;
        }
        HeartBeatData other = (HeartBeatData) o;
        // Uses Objects.equals, so two null fields count as equal.
        return Objects.equals(this.heartbeatToken, other.heartbeatToken)
                && Objects.equals(this.heartbeatAction, other.heartbeatAction)
                && Objects.equals(this.livePlaybackMode, other.livePlaybackMode)
                && Objects.equals(this.liveStartTime, other.liveStartTime)
                && Objects.equals(this.liveEndTime, other.liveEndTime);
    }
}
