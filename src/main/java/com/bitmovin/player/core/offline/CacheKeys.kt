package com.bitmovin.player.core.offline

import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory

/** Cache keys of [sourceConfig]'s resources as the app's [resourceIdentifierCallback] names them. */
fun createCacheKeyProvider(resourceIdentifierCallback: ResourceIdentifierCallback, sourceConfig: SourceConfig): CacheKeyFactory =
    CacheKeyFactory { dataSpec -> resourceIdentifierCallback.getIdentifier(sourceConfig, CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec)) }
