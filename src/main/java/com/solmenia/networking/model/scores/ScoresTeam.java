/*
 * Immutable team entry in a scores payload holding identity, record counts, winner flag, home or
 * away side and line scores. It has value equality over all nine fields and builds two logo
 * addresses from teamId, and Moshi pairs it with ScoresTeamJsonAdapter through @JsonClass.
 */
package com.solmenia.networking.model.scores;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ScoresTeam {

    public final int teamId;

    public final String name;

    public final String abbreviation;

    /**
     * Win, loss and tie are boxed so they may be null, unlike teamId and isWinner, which are
     * primitives.
     */
    public final Integer win;

    public final Integer loss;

    public final Integer tie;

    public final boolean isWinner;

    public final TeamLocationType teamLocationType;

    /**
     * The field is spelled linescores while the constructor parameter is linesScores; the JSON key
     * follows the field spelling.
     */
    public final LinesScores linescores;

    public ScoresTeam(int teamId, String name, String abbreviation, Integer win, Integer loss, Integer tie, boolean isWinner, TeamLocationType teamLocationType, LinesScores linesScores) {
        this.teamId = teamId;
        this.name = name;
        this.abbreviation = abbreviation;
        this.win = win;
        this.loss = loss;
        this.tie = tie;
        this.isWinner = isWinner;
        this.teamLocationType = teamLocationType;
        this.linescores = linesScores;
    }

    /**
     * Appends teamId and ".png" to a fixed dark-logo prefix, so teamId 14 ends in "/14.png"; only
     * a string is built and no request is made.
     */
    public final String getDarkLogoUrl() {
        return "https://cdn.example/teams/dark/" + this.teamId + ".png";

    }

    /**
     * Same pattern as the dark logo, but with the white-logo prefix.
     */
    public final String getWhiteLogoUrl() {
        return "https://cdn.example/teams/white/" + this.teamId + ".png";
    }

    @Override
    public final String toString() {
        return "ScoresTeam(teamId=" + this.teamId + ", name=" + this.name + ", " +
                "abbreviation=" + this.abbreviation + ", " +
                "win=" + this.win + ", loss=" + this.loss + ", tie=" + this.tie + ", isWinner=" + this.isWinner + ", " +
                "teamLocationType=" + this.teamLocationType + ", " +
                "linescores=" + this.linescores + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoresTeam)) {
            return false;
        }
        ScoresTeam other = (ScoresTeam) obj;
        return this.teamId == other.teamId && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.abbreviation, other.abbreviation) && Intrinsics.areEqual(this.win, other.win) && Intrinsics.areEqual(this.loss, other.loss) && Intrinsics.areEqual(this.tie, other.tie) && this.isWinner == other.isWinner && this.teamLocationType == other.teamLocationType && Intrinsics.areEqual(this.linescores, other.linescores);
    }

    /**
     * Combines the same nine fields as equals with multiplier 31, so equal teams hash alike; a
     * null win, loss or tie adds 0, and isWinner adds 1 or 0.
     */
    @Override
    public final int hashCode() {
        return ((((((((Integer.hashCode(this.teamId) * 31 + this.name.hashCode()) * 31 + this.abbreviation.hashCode()) * 31 + (this.win == null ? 0 : this.win.hashCode())) * 31 + (this.loss == null ? 0 : this.loss.hashCode())) * 31 + (this.tie == null ? 0 : this.tie.hashCode())) * 31 + (this.isWinner ? 1 : 0)) * 31 + this.teamLocationType.hashCode()) * 31 + this.linescores.hashCode());
    }
}
