/*
 * Static helper that builds a TrackStateStore for the given file.
 */
package com.bitmovin.player.core.persistence;

import java.io.File;

public final class TrackStateStoreFactory {
    public static final TrackStateStore create(File file) {
        return new TrackStateStore(file);
    }

}
