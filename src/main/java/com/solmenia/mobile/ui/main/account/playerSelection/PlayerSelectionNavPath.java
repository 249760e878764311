/*
 * A fixed set of navigation paths into player selection, each carrying a string key for its route.
 */
package com.solmenia.mobile.ui.main.account.playerSelection;

public enum PlayerSelectionNavPath {
    MVPD("mvpd_playerSelection"),
    SUBSCRIBE("subscribe_playerSelection"),
    ACCOUNT("account_playerSelection");

    private final String path;

    PlayerSelectionNavPath(String path) {
        this.path = path;
    }
}
