/*
 * Runs as an ExoPlayer DownloadService whose DownloadManager is a single lazily built instance
 * shared by the process. Each download request carries its OfflineContent as JSON. The downloader
 * factory decodes that JSON to pick the content's own cache folder and builds a
 * CachedDownloadManager for the request. The OfflineManager's offline config supplies the
 * notification channel and the parallel-download limit at creation, and again when the reload
 * action arrives. The foreground notification shows the mean progress of the downloads whose size
 * is known.
 */
package com.bitmovin.player.offline.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bitmovin.player.core.cache.CacheProvider
import com.bitmovin.player.core.download2.OfflineManager
import com.bitmovin.player.core.offline2.CachedDownloadManager
import com.bitmovin.player.core.serialization.OfflineContentSerializer
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.offline.DownloaderFactory
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Util
import kotlinx.serialization.json.Json
import java.util.concurrent.Executor

/**
 * Runs the offline downloads of every content in the process (one ExoPlayer DownloadManager). A
 * download request's data is its OfflineContent as JSON: its files go to that content's cache folder.
 */
open class BitmovinDownloadService : DownloadService(FOREGROUND_NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL) {
    /**
     * Read on each use, so a channel id set in the offline config applies, with DEFAULT_CHANNEL_ID
     * when it is null.
     */
    private val channelId get() = OfflineManager.getOfflineConfig().downloadNotificationChannelId ?: DEFAULT_CHANNEL_ID

    override fun onCreate() {
        // Notification channels exist only from API 26. On those versions the channel must exist
        // for the foreground notification built with channelId to show.
        if (Build.VERSION.SDK_INT >= 26) {
            val name = OfflineManager.getOfflineConfig().downloadNotificationChannelName ?: DEFAULT_CHANNEL_NAME
            getSystemService(NotificationManager::class.java)!!
                .createNotificationChannel(NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW))
        }
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The reload action re-reads the config's limit into the running manager. The intent still
        // goes on to super, which handles every other action.
        if (intent?.action == ACTION_RELOAD_CONFIGURATION) {
            downloadManager.maxParallelDownloads = OfflineManager.getOfflineConfig().maxSimultaneousDownloads
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Every call returns the shared manager, so the service and each OfflineDownloadController
     * work on the same downloads.
     */
    override fun getDownloadManager(): DownloadManager = sharedDownloadManager(this)

    /**
     * With no scheduler, no job restarts this service when download requirements become met while
     * it is not running.
     */
    override fun getScheduler(): Scheduler? = null

    /** The downloads' mean progress (indeterminate while none knows its size). */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        // Downloads of unknown size report a negative percentage and are left out. For 20, 60 and
        // one unknown, the bar shows 40, determinate.
        val known = downloads.map { it.percentDownloaded }.filter { it >= 0 }
        return NotificationCompat.Builder(this, channelId)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setOngoing(true)
            .setShowWhen(false)
            .setProgress(100, if (known.isEmpty()) 0 else known.average().toInt(), known.isEmpty())
            .build()
    }

    companion object {
        const val ACTION_RELOAD_CONFIGURATION = "com.bitmovin.player.downloadService.action.RELOAD_CONFIGURATION"
        private const val FOREGROUND_NOTIFICATION_ID = 1
        private const val DEFAULT_CHANNEL_ID = "com.bitmovin.player.download"
        private const val DEFAULT_CHANNEL_NAME = "Downloads"
        /**
         * Guarded by the synchronized sharedDownloadManager. Once set it is never replaced for the
         * life of the process.
         */
        private var downloadManager: DownloadManager? = null

        /** The process's download manager; the offline content managers follow their downloads on it. */
        @JvmStatic
        @Synchronized
        fun sharedDownloadManager(context: Context): DownloadManager =
            downloadManager ?: createDownloadManager(context.applicationContext ?: context).also { downloadManager = it }

        /**
         * The application context is used where available, so the long-lived manager holds no
         * activity or service context.
         */
        private fun createDownloadManager(context: Context): DownloadManager {
            // Runs each task on the calling thread instead of handing it to a pool.
            val executor = Executor { it.run() }
            // Decodes the bytes that OfflineDownloadController.process() wrote with the same
            // serializer. A request without such JSON fails here.
            val downloaderFactory = DownloaderFactory { request ->
                val offlineContent = Json.decodeFromString(OfflineContentSerializer.INSTANCE, Util.fromUtf8Bytes(request.data))
                // Each content's segments go to the cache for its own cache directory, so deleting
                // a content folder removes only that content's data.
                CachedDownloadManager(offlineContent, CacheProvider.getCache(offlineContent.getCacheDirectory()), DefaultDataSource.Factory(context), executor)
                    .createDownloader(request)
            }
            return DownloadManager(context, DefaultDownloadIndex(StandaloneDatabaseProvider(context)), downloaderFactory).apply {
                // Taken from the config once, at creation. Later changes reach the manager only
                // through ACTION_RELOAD_CONFIGURATION.
                maxParallelDownloads = OfflineManager.getOfflineConfig().maxSimultaneousDownloads
            }
        }
    }
}
