/*
 * Enum of event states; each constant stores a fixed label that getValue returns, so INPROGRESS
 * yields "In-Progress" and PREGAME yields "Pre-Game".
 */
package com.solmenia.networking.model.scores;

public enum EventStatus {
    FINAL("Final"),
    INPROGRESS("In-Progress"),
    PREGAME("Pre-Game");

    public final static EventStatusCompanion Companion= new EventStatusCompanion();

    private final String value;

    EventStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class EventStatusCompanion {
    }
}
