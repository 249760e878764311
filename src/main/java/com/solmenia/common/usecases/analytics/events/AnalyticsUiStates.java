/*
 * Lists analytics screen states, each paired with a readable name returned by getState; for
 * example, SCORES_UPDATE_TEAM gives "Scores - Update Team".
 */
package com.solmenia.common.usecases.analytics.events;

public enum AnalyticsUiStates {
    REGISTRATION_CHOOSE_OPTIONS("Registration - Choose Options"),
    REGISTRATION_EMAIL("Registration - Email"),
    REGISTRATION_SELECT_TEAM("Registration - Select Team"),
    REGISTRATION_INTERRUPT_SOCIAL_SIGN_IN("Registration - Interrupt Social Sign In"),
    WATCH("Watch"),
    SPLASH("Splash"),
    SCHEDULE("Schedule"),
    BOOM("Boom"),
    SCORES("Scores"),
    SCORES_UPDATE_TEAM("Scores - Update Team"),
    ACCOUNT("Account"),
    ACCOUNT_UPDATE_TEAM("Account - Update Team"),
    LOGIN_SELECT("Login Select"),
    LOGIN_EMAIL("Login Email"),
    NOTIFICATION_PERMISSION("Notification Permission"),
    LOCATION_PERMISSION("Location Permission"),
    PORTRAIT_PLAYER_SCORES("Portrait Player - Scores"),
    PORTRAIT_PLAYER_STANDINGS("Portrait Player - Standings"),
    PORTRAIT_PLAYER_PICK_N_PLAY_LIVE("Portrait Player - Pick n Play Live"),
    PORTRAIT_PLAYER_SCHEDULE("Portrait Player - Schedule"),
    STATS_STARTED("Stats Started"),
    WATCH_PARTY_STARTED("Watch Party Started"),
    PICK_N_PLAY_LIVE_STARTED("Pick N Play Live Started"),
    REWARDS("Rewards"),
    NEWS("News");

    /**
     * Fixed per constant and different from the constant's name(), so display text must come from
     * getState. For example, PICK_N_PLAY_LIVE_STARTED gives "Pick N Play Live Started".
     */
    private final String state;

    AnalyticsUiStates(String state) {
        this.state = state;
    }

    public final String getState() {
        return state;
    }
}
