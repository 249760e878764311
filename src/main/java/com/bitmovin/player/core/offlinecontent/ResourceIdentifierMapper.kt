/*
 * Turns the app-named cache keys of createCacheKeyProvider into a plain Kotlin function of a
 * DataSpec, for callers that take a function rather than a CacheKeyFactory.
 */
package com.bitmovin.player.core.offlinecontent

import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.offline.createCacheKeyProvider
import com.google.android.exoplayer2.upstream.DataSpec

object ResourceIdentifierMapper {
    /** A download's cache key: the app's identifier of the requested resource of [sourceConfig]. */
    @JvmStatic
    fun toCacheKeyFunction(resourceIdentifierCallback: ResourceIdentifierCallback, sourceConfig: SourceConfig): Function1<DataSpec, String> {
        // The factory is built once per call, and the returned function reuses it for every
        // DataSpec.
        val cacheKeyFactory = createCacheKeyProvider(resourceIdentifierCallback, sourceConfig)
        return { dataSpec -> cacheKeyFactory.buildCacheKey(dataSpec) }
    }
}
