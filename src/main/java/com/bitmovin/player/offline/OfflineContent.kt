/*
 * Names an offline source and derives its storage paths. Everything for a content lives under
 * rootFolder/contentID, with the cache, the licence and the track state as three fixed entries
 * there.
 */
package com.bitmovin.player.offline

import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig
import java.io.File

/** A source kept for offline playback under [rootFolder]/[contentID]. */
data class OfflineContent(
    val sourceConfig: SourceConfig,
    val rootFolder: String,
    val contentID: String,
    val resourceIdentifierCallback: ResourceIdentifierCallback? = null,
) {
    fun getCacheDirectory(): File = File(File(rootFolder, contentID), "cache")
    fun getLicenseFile(): File = File(File(rootFolder, contentID), "license")
    fun getTrackStateFile(): File = File(File(rootFolder, contentID), "track_state")

    companion object {
        // Through JvmOverloads, Java callers get overloads with and without the callback.
        @JvmStatic
        @JvmOverloads
        fun create(
            sourceConfig: SourceConfig,
            rootFolder: String,
            contentID: String,
            resourceIdentifierCallback: ResourceIdentifierCallback? = null,
        ): OfflineContent = OfflineContent(sourceConfig, rootFolder, contentID, resourceIdentifierCallback)
    }
}
