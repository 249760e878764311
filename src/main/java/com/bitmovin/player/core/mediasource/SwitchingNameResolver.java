package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.core.offline2.CachedDownloadManager;

public final class SwitchingNameResolver implements ma.g_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 resolver;

    public SwitchingNameResolver(kotlin.jvm.functions.Function1 resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    /**
     * Only kind 0 uses EventStore.buildCacheKey. Every other value, including negative ones, goes
     * to CachedDownloadManager.resolveResourceIdentifier.
     */
    @Override
    public final String d(la.n_2 dataSpec) {
        // The kind selects which of the two key builders handles the request
        switch (this.kind) {
            case 0:
                return EventStore.buildCacheKey(this.resolver, dataSpec);
            default:
                return CachedDownloadManager.resolveResourceIdentifier(this.resolver, dataSpec);
        }
    }
}
