/*
 * Lists the two routes into the register-with-email screen, each tagged with a fixed path string.
 */
package com.solmenia.mobile.ui.main.registerwithemail;

/**
 * Navigation path of the register-with-email screen.
 */
public enum RegisterWithEmailNavPath {

    MVPD("mvpd_registerWithEmail"),
    SUBSCRIBE("subscribe_registerWithEmail");

    private final String path;

    RegisterWithEmailNavPath(String path) {
        this.path = path;
    }
}
