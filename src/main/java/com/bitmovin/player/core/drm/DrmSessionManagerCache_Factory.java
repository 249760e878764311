/*
 * Dagger factory for DrmSessionManagerCache with one stateless factory instance, created lazily
 * through InstanceHolder on first access. Each get() builds a new, empty cache.
 */
package com.bitmovin.player.core.drm;

public final class DrmSessionManagerCache_Factory implements dagger.internal.Factory<DrmSessionManagerCache> {
    public static final class InstanceHolder {
        private static final DrmSessionManagerCache_Factory INSTANCE = new DrmSessionManagerCache_Factory();

        public static DrmSessionManagerCache_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static DrmSessionManagerCache_Factory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DrmSessionManagerCache newInstance() {
        return new DrmSessionManagerCache();
    }

    @Override
    public DrmSessionManagerCache get() {
        return newInstance();
    }
}
