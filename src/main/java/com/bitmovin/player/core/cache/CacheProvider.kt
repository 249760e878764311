package com.bitmovin.player.core.cache

import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * The download caches of offline contents, one per folder: a folder's SimpleCache can be opened only
 * once in a process, so every caller of a folder gets the same instance.
 */
object CacheProvider {
    private val caches = HashMap<String, SimpleCache>()

    @JvmStatic
    @Synchronized
    fun getCache(folder: File): Cache =
        caches.getOrPut(folder.absolutePath) { SimpleCache(folder, NoOpCacheEvictor()) }
}
