/*
 * Holds one SLF4J logger, created when the class loads and shared by its callers.
 */
package com.bitmovin.player.core.download2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OfflineLog {
    private static final Logger LOGGER = LoggerFactory.getLogger(OfflineContentStore.class);

    public static final Logger getLogger() {
        return LOGGER;
    }
}
