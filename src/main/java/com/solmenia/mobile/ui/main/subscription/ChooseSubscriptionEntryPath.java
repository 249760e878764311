/*
 * Entry points into the subscription screen, each tied to a fixed path string;
 * navigateAfterSubscribe matches the stored preference against these exact strings to decide where
 * to go.
 */
package com.solmenia.mobile.ui.main.subscription;

public enum ChooseSubscriptionEntryPath {
    CREATE_PROFILE("createProfile-subscribe"),
    WATCH_SCREEN_SOCIAL_LOGIN("watchScreen-socialLogin-subscribe"),
    WATCH_SCREEN_EMAIL_LOGIN("watchScreen-emailLogin-subscribe"),
    ACCOUNT_SCREEN_SOCIAL_LOGIN("accountScreen-socialLogin-subscribe"),
    ACCOUNT_SCREEN_EMAIL_LOGIN("accountScreen-emailLogin-subscribe");

    private final String path;

    ChooseSubscriptionEntryPath(String path) {
        this.path = path;
    }

    public final String getPath() {
        return this.path;
    }
}
