package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.core.offline2.CachedDownloadManager;

public final class SwitchingNameResolver implements com.google.android.exoplayer2.upstream.cache.CacheKeyFactory {
    public final int kind;
    public final kotlin.jvm.functions.Function1 resolver;

    public SwitchingNameResolver(kotlin.jvm.functions.Function1 resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    /**
     * Every kind applies the resolver to the data spec (kind 0 was EventStore.buildCacheKey, every
     * other value CachedDownloadManager's; both invoke the resolver).
     */
    @Override
    public final String buildCacheKey(com.google.android.exoplayer2.upstream.DataSpec dataSpec) {
        // The kind selects which of the two key builders handles the request
        switch (this.kind) {
            case 0:
                return CachedDownloadManager.invokeResourceMapper(this.resolver, dataSpec);
            default:
                return CachedDownloadManager.invokeResourceMapper(this.resolver, dataSpec);
        }
    }
}
