/*
 * Maps each analytics action constant to a fixed display label, which getAction returns unchanged.
 * A constant's name and its label can differ, as with ON_YES_TAB_GAM_TAPPED.
 */
package app.analytics;

public enum AnalyticsAction {
    FACEBOOK("Facebook"),
    GOOGLE("Google"),
    EMAIL("Email"),

    SUCCESS("Success"),
    ERROR("Error"),

    NEW_YORK_YANKEES("New York Yankees"),
    BROOKLYN_NETS("Brooklyn Nets"),
    NEW_YORK_LIBERTY("New York Liberty"),

    ON_YES_TAB_GAM_TAPPED("ON YES tab - GAM Ad tapped"),
    NEWS_TAB_GAM_TAPPED("News tab - GAM Ad tapped"),

    /**
     * Only these three labels end in "Name:".
     */
    NEWS_TAB_BANNER_AD("News tab - Banner Ad Name:"),
    ON_YES_TAB_BANNER_AD("ON YES tab - Banner Ad Name:"),
    WATCH_TAB_BANNER_AD("Watch tab - Banner Ad Name:"),

    NEWS("News");

    private final String action;

    AnalyticsAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
