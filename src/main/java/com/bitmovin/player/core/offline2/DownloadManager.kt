package com.bitmovin.player.core.offline2

import android.content.Context
import com.bitmovin.player.core.download.DownloadProgressKt
import com.bitmovin.player.core.persistence.IntStateFile
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloaderFactory
import com.google.android.exoplayer2.offline.WritableDownloadIndex
import java.io.File
import com.google.android.exoplayer2.offline.DownloadManager as ExoDownloadManager

/**
 * The downloads of one offline content, run by ExoPlayer's download manager over [downloadIndex].
 * A download that completes leaves the current downloads; its weight is added to the completed
 * weight kept in [completedTaskWeightFile], so progress over all downloads survives it.
 * [downloadStateFile] is not read: ExoPlayer's download index keeps the downloads' states.
 */
class DownloadManager(
    context: Context,
    downloadIndex: WritableDownloadIndex,
    downloaderFactory: DownloaderFactory,
    downloadStateFile: File,
    completedTaskCountFile: File,
    completedTaskWeightFile: File,
) {
    private val exoDownloadManager = ExoDownloadManager(context, downloadIndex, downloaderFactory)
    private val completedTaskCount = IntStateFile(completedTaskCountFile)
    private val completedTaskWeight = IntStateFile(completedTaskWeightFile)

    init {
        exoDownloadManager.addListener(object : ExoDownloadManager.Listener {
            override fun onDownloadChanged(downloadManager: ExoDownloadManager, download: Download, finalException: Exception?) {
                if (download.state == Download.STATE_COMPLETED) {
                    completedTaskCount.writeValue(completedTaskCount.readValue() + 1)
                    completedTaskWeight.writeValue(completedTaskWeight.readValue() + DownloadProgressKt.getDownloadWeight(download))
                }
            }
        })
    }

    val currentDownloads: List<Download> get() = exoDownloadManager.currentDownloads

    /** The summed weight of the downloads that completed. */
    val completedWeight: Int get() = completedTaskWeight.readValue()
}
