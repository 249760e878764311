package com.bitmovin.player.ui.web.image

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.URLUtil
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Loads the bitmap from the given path. This supports both loading from assets as well as webURLs.
 * @param assetManager [AssetManager] used for opening paths
 * @param path path relative to the assets folder or web url
 * @return a [Bitmap], or null if the path is empty or loading failed
 */
internal suspend fun loadBitmap(assetManager: AssetManager, path: String): Bitmap? {
    return withContext(Dispatchers.IO) {
        // Stops before any I/O if the calling coroutine was already cancelled.
        coroutineContext.ensureActive()
        if (path.isEmpty()) return@withContext null

        var inputStream: InputStream? = null
        try {
            // Only http and https paths are fetched over the network; any other path is opened as
            // a file under assets.
            if (URLUtil.isNetworkUrl(path)) {
                inputStream = URL(path).openConnection().getInputStream()
                BitmapFactory.decodeStream(inputStream)
            } else {
                inputStream = assetManager.open(path)
                BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure to open or read gives null instead of throwing.
            null
        } finally {
            // Runs on both success and failure; stays null when opening failed.
            inputStream?.close()
        }
    }
}
