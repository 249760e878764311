package com.bitmovin.player.core.offline

import android.os.Handler
import android.os.HandlerThread
import com.bitmovin.player.core.offline2.DownloadHelper.createDownloadHelperFromMediaItem
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.MediaSource
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Prepares a DownloadHelper on a thread of its own, so a caller on any thread (the offline IO thread)
 * can wait for the media's tracks. close() releases the helper and ends the thread.
 */
class OffThreadDownloadHelper : Closeable {
    private val thread = HandlerThread("OffThreadDownloadHelper").apply { start() }
    private val handler = Handler(thread.looper)
    private val preparation = CountDownLatch(1)

    @Volatile
    private var downloadHelper: DownloadHelper? = null

    fun prepare(mediaItem: MediaItem, mediaSource: MediaSource) {
        handler.post {
            val helper = createDownloadHelperFromMediaItem(mediaItem, mediaSource, DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT, emptyArray())
            helper.prepare(object : DownloadHelper.Callback {
                override fun onPrepared(helper: DownloadHelper) {
                    downloadHelper = helper
                    preparation.countDown()
                }

                override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                    preparation.countDown()
                }
            })
        }
    }

    /** Waits at most [seconds] for the preparation to end; false when it has not ended by then. */
    fun waitForPreparation(seconds: Double): Boolean =
        preparation.await((seconds * 1000).toLong(), TimeUnit.MILLISECONDS)

    /** The prepared helper; null until the preparation succeeded. */
    fun getDownloadHelper(): DownloadHelper? = downloadHelper

    override fun close() {
        handler.post {
            downloadHelper?.release()
            thread.quit()
        }
    }
}

/** Builds the OffThreadDownloadHelpers of the offline tasks. */
class DownloadHelperFactory {
    fun createOffThreadDownloadHelper(): OffThreadDownloadHelper = OffThreadDownloadHelper()
}
