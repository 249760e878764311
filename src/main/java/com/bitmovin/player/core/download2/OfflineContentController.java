/*
 * Contract for managing one piece of offline content: process options, suspend and resume work,
 * delete everything, report used storage and source config, and release.
 */
package com.bitmovin.player.core.download2;

import com.bitmovin.player.api.deficiency.exception.NoConnectionException;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;

import kotlin.Unit;

public interface OfflineContentController {
    void deleteAll();

    OfflineSourceConfig getOfflineSourceConfig();

    Unit getOptions();

    long getUsedStorage();

    void process(OfflineContentOptions offlineContentOptions) throws NoConnectionException;

    void release();

    void resume();

    void suspend();
}
