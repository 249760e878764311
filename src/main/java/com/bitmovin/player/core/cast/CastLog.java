/*
 * Holds one shared slf4j logger for the cast package, created once in the static initializer and
 * named after CastPlayer.
 */
package com.bitmovin.player.core.cast;

public final class CastLog {
    private static final org.slf4j.Logger LOGGER;

    public static final org.slf4j.Logger getLogger() {
        return LOGGER;
    }

    static {
        org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(CastPlayer.class);
        LOGGER = logger;
    }
}
