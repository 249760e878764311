package com.bitmovin.player.core.cast;

public final class CastLog {
    private static final xs.b_2 LOGGER;

    public static final xs.b_2 getLogger() {
        return LOGGER;
    }

    static {
        // Created once at class load and tagged with CastPlayer, so cast messages share that
        // logger.
        xs.b_2 logger = xs.c_2.d(CastPlayer.class);
        LOGGER = logger;
    }
}
