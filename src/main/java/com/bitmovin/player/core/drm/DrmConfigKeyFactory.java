package com.bitmovin.player.core.drm;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;

/**
 * Builds the cache key of a DRM config from its system UUID, licence URL and whether its sessions
 * are kept alive (a Widevine setting; other systems never keep them).
 */
final class DrmConfigKeyFactory {
    private DrmConfigKeyFactory() {
    }

    static DrmConfigKey create(DrmConfig drmConfig) {
        boolean keepAlive = drmConfig instanceof WidevineConfig && ((WidevineConfig) drmConfig).getShouldKeepDrmSessionsAlive();
        return new DrmConfigKey(drmConfig.getUuid(), drmConfig.getLicenseUrl(), keepAlive);
    }
}
