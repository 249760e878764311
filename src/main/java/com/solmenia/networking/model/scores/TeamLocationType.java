/*
 * Two-valued enum for a team's side, HOME or AWAY, each keeping the lowercase string that getValue
 * returns and that TeamLocationTypeAdapter reads.
 */
package com.solmenia.networking.model.scores;

public enum TeamLocationType {
    HOME("home"),
    AWAY("away");

    public final static TeamLocationTypeCompanion Companion = new TeamLocationTypeCompanion();
    private final String value;

    TeamLocationType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class TeamLocationTypeCompanion {
    }
}
