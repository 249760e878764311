/*
 * Enum of leagues whose constants each store a lowercase code that getValue returns, for example
 * NBA gives "nba" and MLB gives "mlb".
 */
package com.solmenia.networking.model.scores;

public enum League {
    NBA("nba"),
    WNBA("wnba"),
    MLS("mls"),
    MLB("mlb");

    public final static LeagueCompanion Companion= new LeagueCompanion();

    private final String value;

    League(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class LeagueCompanion {
    }
}
