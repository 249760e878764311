/*
 * Loads a thumbnail playlist's raw bytes from a network URL, an Android asset or a local file,
 * running on the IO dispatcher from the scope provider. The suspend method picks the source by URL
 * scheme, reads the whole stream and wraps the bytes in a Success result. An empty URL, an
 * unrecognized scheme, an IOException or a cancellation each become a Failure carrying a
 * ThumbnailLoadingFailed source warning built by the private helper.
 */
package com.bitmovin.player.core.thumbnail

import android.content.res.AssetManager
import android.net.Uri
import android.webkit.URLUtil
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.util.UriUtils
import kotlinx.coroutines.withContext
import com.google.android.exoplayer2.util.Util
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.CancellationException

internal class StreamThumbnailLoader(
    private val assetManager: AssetManager,
    private val scopeProvider: ScopeProvider
) : ThumbnailPlaylistLoader {
    /**
     * Switches to the IO dispatcher so the blocking open and read calls below stay off the
     * caller's thread.
     */
    override suspend fun loadPlaylist(url: String): ThumbnailLoaderResult = withContext(scopeProvider.dispatchers.io) {
        if (url.isEmpty()) {
            return@withContext internalFailure()
        }

        return@withContext try {
            // Checks run in order: network, asset, then the local-file test; anything else fails as
            // IOException.
            val inputStream = when {
                // The 10000 ms timeout bounds only the connect step, not the read that follows.
                URLUtil.isNetworkUrl(url) -> StreamUtilsKt.runInCoroutineScope(this) {
                    UriUtils.toUrl(url).openConnection()
                        .also { it.connectTimeout = 10000 }
                        .inputStream
                }
                URLUtil.isAssetUrl(url) -> StreamUtilsKt.runInCoroutineScope(this) { assetManager.open(url.removePrefix("file:///android_asset/")) }
                Util.isLocalFileUri(Uri.parse(url)) -> StreamUtilsKt.runInCoroutineScope(this) { FileInputStream(url) }
                else -> throw IOException("Unable to categorize uri scheme")
            }
            // use closes the stream even if readBytes throws, and the whole playlist is held in
            // memory as one byte array.
            val thumbnailData = inputStream.use { it.readBytes() }
            ThumbnailLoaderResult.Success(thumbnailData)
        } catch (e: IOException) {
            StreamUtilsKt.getLogger().error("Could not load thumbnail track", e)
            internalFailure()
        } catch (e: CancellationException) {
            StreamUtilsKt.getLogger().debug("Thumbnails download has been cancelled", e)
            internalFailure("Thumbnails download has been cancelled")
        }
    }

    private fun internalFailure(
        message: String = "Could not load thumbnail track"
    ): ThumbnailLoaderResult.Failure {
        return ThumbnailLoaderResult.Failure(
            SourceEvent.Warning(
                code = SourceWarningCode.ThumbnailLoadingFailed,
                message = message
            )
        )
    }
}
