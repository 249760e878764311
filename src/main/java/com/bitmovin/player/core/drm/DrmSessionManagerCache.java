/*
 * Keeps one CachedDrmSessionManager per DRM config key so that kept-alive sessions can be reused
 * across sources. getSessionManager returns null when no manager is stored for the key.
 * putSessionManager prepares a manager before storing it and refuses a second manager for the same
 * key. releaseAll releases each stored manager and its sessions in insertion order and then
 * empties the map.
 */
package com.bitmovin.player.core.drm;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class DrmSessionManagerCache {
    /**
     * LinkedHashMap keeps insertion order, which fixes the order in which releaseAll releases
     * managers.
     */
    private final Map<DrmConfigKey, CachedDrmSessionManager> sessionManagers = new LinkedHashMap<>();

    public final DrmSessionManager getSessionManager(DrmConfig drmConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drmConfig, "drmConfig");
        return this.sessionManagers.get(DrmConfigKeyFactory.create(drmConfig));
    }

    public final void releaseAll() {
        // Below API 18 it returns at once and the map is left as it is.
        if (EnvironmentUtil.getBuildSdkInt() < 18) {
            return;
        }

        Iterator<CachedDrmSessionManager> iterator = this.sessionManagers.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().releaseSessions();
        }

        this.sessionManagers.clear();
    }

    public final void putSessionManager(DrmConfig drmConfig, CachedDrmSessionManager drmSessionManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drmConfig, "drmConfig");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drmSessionManager, "drmSessionManager");
        // The key is rebuilt from the config for the lookup and for the put. prepare runs before
        // the put, so if prepare throws, nothing is stored.
        if (this.sessionManagers.get(DrmConfigKeyFactory.create(drmConfig)) != null) {
            throw new IllegalStateException("drm session manager already present for this config.");
        } else {
            drmSessionManager.prepare();
            this.sessionManagers.put(DrmConfigKeyFactory.create(drmConfig), drmSessionManager);
        }
    }
}
