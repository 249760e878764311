/*
 * Shares one slf4j logger, named after PlaylistController, across the playlist classes.
 */
package com.bitmovin.player.core.model;

public final class PlaylistLogger {
    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(PlaylistController.class);

    public static final org.slf4j.Logger getLogger2() {
        return logger;
    }
}
