/*
 * Fetches one WebVTT file whole through a cache data source for downloading and writes it to a
 * single file. Cancelling only stops the write, and remove deletes both the file and its cached
 * copy.
 */
package com.bitmovin.player.core.webvtt

import android.net.Uri
import com.google.android.exoplayer2.offline.Downloader
import com.google.android.exoplayer2.upstream.DataSourceUtil
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import java.io.File

/**
 * Downloads a WebVTT file (a thumbnail track) through the download cache and keeps it as
 * [downloadLocation]/<the URI's last path segment>.
 */
class WebVttDownloader(
    private val uri: Uri,
    private val downloadLocation: File,
    private val cacheDataSourceFactory: CacheDataSource.Factory,
) : Downloader {
    /**
     * Set by cancel() and read by download() once the read has finished, so a cancel during the
     * read still skips writing the file.
     */
    @Volatile
    private var canceled = false

    /**
     * A URI with no path segment falls back to thumbnails.vtt. download() and remove() compute the
     * same name.
     */
    val file: File get() = File(downloadLocation, uri.lastPathSegment ?: "thumbnails.vtt")

    override fun download(progressListener: Downloader.ProgressListener?) {
        val dataSource = cacheDataSourceFactory.createDataSourceForDownloading()
        val bytes = try {
            dataSource.open(DataSpec(uri))
            DataSourceUtil.readToEnd(dataSource)
        } finally {
            DataSourceUtil.closeQuietly(dataSource)
        }
        if (canceled) return
        downloadLocation.mkdirs()
        file.writeBytes(bytes)
        // Progress is reported once, after the write, as the full byte count at 100 percent.
        progressListener?.onProgress(bytes.size.toLong(), bytes.size.toLong(), 100f)
    }

    override fun cancel() {
        canceled = true
    }

    override fun remove() {
        file.delete()
        // The key is built from the same DataSpec(uri) that download() opened, so it names the
        // cached copy of this URI.
        cacheDataSourceFactory.cache?.removeResource(cacheDataSourceFactory.cacheKeyFactory.buildCacheKey(DataSpec(uri)))
    }
}
