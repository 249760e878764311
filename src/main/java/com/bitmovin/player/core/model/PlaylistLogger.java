package com.bitmovin.player.core.model;

public final class PlaylistLogger {
    /**
     * A single shared logger named after PlaylistController and used by its failure paths.
     */
    private static final xs.b_2 logger = xs.c_2.d(PlaylistController.class);

    public static final xs.b_2 getLogger2() {
        return logger;
    }
}
