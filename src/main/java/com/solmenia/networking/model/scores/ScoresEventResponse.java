/*
 * Immutable response model for one scored event, holding an id, a status, a league, an event time,
 * two period counts, a sport name, a list of teams and an optional live status. Equality and
 * hashing cover all nine fields. The hash code treats league, lastPeriod, sportsName,
 * scheduledPeriods and liveStatus as nullable, but dereferences eventStatus, eventTime and teams
 * directly, so those three must be non-null for hashing.
 */
package com.solmenia.networking.model.scores;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ScoresEventResponse {
    public final int eventId;
    public final EventStatus eventStatus;
    public final League league;
    public final String eventTime;
    public final Integer lastPeriod;
    public final String sportsName;
    public final Integer scheduledPeriods;
    public final List<ScoresTeam> teams;
    public final LiveStatus liveStatus;

    /**
     * Uses a 31-multiplier chain in the field order eventId, eventStatus, league, eventTime,
     * lastPeriod, sportsName, scheduledPeriods, teams, liveStatus, where each null nullable field
     * adds 0. The intermediate values are boxed into an Object and unboxed back to int, which
     * leaves the arithmetic unchanged; int overflow wraps silently, as is usual for hash codes.
     */
    @Override
    public int hashCode() {
        Object partialHash = (Integer.hashCode(this.eventId) * 31 + this.eventStatus.hashCode()) * 31;
        int fieldHash;
        fieldHash = this.league == null ? 0 : this.league.hashCode();

        int hash = ((((((Integer) partialHash) + fieldHash) * 31 + this.eventTime.hashCode()) * 31 + (this.lastPeriod == null ? 0 : this.lastPeriod.hashCode())) * 31 + (this.sportsName == null ? 0 : this.sportsName.hashCode())) * 31 + (this.scheduledPeriods == null ? 0 : this.scheduledPeriods.hashCode());
        fieldHash = this.teams.hashCode();
        partialHash = (hash + fieldHash) * 31 + (this.liveStatus == null ? 0 : this.liveStatus.hashCode());
        return ((Integer) partialHash);
    }

    @Override
    public String toString() {
        return "ScoresEventResponse(eventId=" + this.eventId + ", eventStatus=" + this.eventStatus + ", league=" + this.league + ", eventTime=" + this.eventTime + ", lastPeriod=" + this.lastPeriod + ", sportsName=" + this.sportsName + ", scheduledPeriods=" + this.scheduledPeriods + ", teams=" + this.teams + ", liveStatus=" + this.liveStatus + ')';
    }

    /**
     * The constructor stores its arguments as given and performs no null checks.
     */
    public ScoresEventResponse(int eventId, EventStatus eventStatus, League league, String eventTime, Integer lastPeriod, String sportsName, Integer scheduledPeriods, List<ScoresTeam> teams, LiveStatus liveStatus) {
        this.eventId = eventId;
        this.eventStatus = eventStatus;
        this.league = league;
        this.eventTime = eventTime;
        this.lastPeriod = lastPeriod;
        this.sportsName = sportsName;
        this.scheduledPeriods = scheduledPeriods;
        this.teams = teams;
        this.liveStatus = liveStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScoresEventResponse)) {
            return false;
        } else {
            ScoresEventResponse scoresEventResponse = (ScoresEventResponse) other;
            // eventStatus and league are compared by identity, which works because each holds an
            // enum constant or null; the remaining fields use areEqual, where two nulls match.
            if (this.eventId != scoresEventResponse.eventId) {
                return false;
            } else if (this.eventStatus != scoresEventResponse.eventStatus) {
                return false;
            } else if (this.league != scoresEventResponse.league) {
                return false;
            } else if (!Intrinsics.areEqual(this.eventTime, scoresEventResponse.eventTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastPeriod, scoresEventResponse.lastPeriod)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sportsName, scoresEventResponse.sportsName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scheduledPeriods, scoresEventResponse.scheduledPeriods)) {
                return false;
            } else if (!Intrinsics.areEqual(this.teams, scoresEventResponse.teams)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.liveStatus, scoresEventResponse.liveStatus);
            }
        }
    }
}
