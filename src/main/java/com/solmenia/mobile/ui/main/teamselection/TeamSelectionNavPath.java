/*
 * Lists the three navigation paths into team selection, each holding a fixed string.
 */
package com.solmenia.mobile.ui.main.teamselection;

public enum TeamSelectionNavPath {
    MVPD_CREATE_PROFILE("createProfile_teamSelection"),
    SUBSCRIBE("subscribe_teamSelection"),
    ACCOUNT("account_teamSelection");

    private final String path;

    TeamSelectionNavPath(String path) {
        this.path = path;
    }
}
