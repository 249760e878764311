package com.bitmovin.player.core.download2;

import xs.Logger;
import xs.LoggerFactory;

public final class OfflineLog {
    /**
     * The logger is named after OfflineContentStore, not this class.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(OfflineContentStore.class);

    public static final Logger getLogger() {
        return LOGGER;
    }
}
