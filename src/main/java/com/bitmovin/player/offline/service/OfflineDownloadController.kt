/*
 * Drives the download of one offline content on the process's shared DownloadManager and reports
 * to the app's listener through the event dispatcher. getOptions() prepares a DownloadHelper,
 * records a StreamKey for each format id and publishes the ids as options. process() maps the
 * chosen ids back through those keys into a DownloadRequest whose id is the content id and whose
 * data is the content as JSON. Because of that, process() selects tracks only after getOptions()
 * has succeeded in the same instance. The listener added at construction filters by the content id
 * and stays registered until release().
 */
package com.bitmovin.player.offline.service

import android.content.Context
import android.net.Uri
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.offline.DrmLicenseInformation
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.download2.ContextHolder
import com.bitmovin.player.core.download2.FileSizeUtil
import com.bitmovin.player.core.download2.OfflineContentController
import com.bitmovin.player.core.events.EventDispatcher
import com.bitmovin.player.core.license.LicenseStoreFactory
import com.bitmovin.player.core.offline2.DownloadHelper.createDownloadHelperWithDataSource
import com.bitmovin.player.core.serialization.OfflineContentSerializer
import com.bitmovin.player.core.util.SourceConfigKt
import com.bitmovin.player.offline.OfflineContent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import kotlinx.serialization.json.Json
import java.io.File
import java.io.IOException

/**
 * The downloads of one offline content: its tracks (from a prepared DownloadHelper), the requests sent
 * to [downloadServiceClass], and their progress on the process's download manager, told to [listener]
 * through [eventDispatcher].
 */
class OfflineDownloadController(
    private val offlineContent: OfflineContent,
    private val listener: OfflineContentManagerListener,
    private val eventDispatcher: EventDispatcher,
    context: Context,
    private val downloadServiceClass: Class<out BitmovinDownloadService>,
    private val contextHolder: ContextHolder,
    remainingLicenseDuration: (ByteArray) -> DrmLicenseInformation,
    scopeProvider: ScopeProvider,
) : OfflineContentController {
    private val sourceConfig get() = offlineContent.sourceConfig
    /**
     * Same folder that OfflineContent derives the cache, licence and track-state files from, so
     * deleting it removes all three.
     */
    private val contentFolder get() = File(offlineContent.rootFolder, offlineContent.contentID)
    /**
     * The same instance the service uses, so the listener and the index see this content's
     * download as the service runs it.
     */
    private val downloadManager = BitmovinDownloadService.sharedDownloadManager(contextHolder.context)
    /**
     * Filled only by readOptions. A format id seen twice keeps the position of its last
     * occurrence.
     */
    private val streamKeys = HashMap<String, StreamKey>()
    /**
     * Holds the last options found or processed, and is what onCompleted reports.
     */
    private var options = OfflineContentOptions()

    private val downloadListener = object : DownloadManager.Listener {
        override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
            // The shared manager reports every content's downloads, so only those whose request id
            // is this content's id go on.
            if (download.request.id != offlineContent.contentID) return
            when (download.state) {
                Download.STATE_COMPLETED -> eventDispatcher.post { listener.onCompleted(sourceConfig, options) }
                Download.STATE_FAILED -> eventDispatcher.emit(OfflineEvent.Error(OfflineErrorCode.General, "Download failed: ${finalException?.message}", finalException))
                else -> if (download.state != Download.STATE_REMOVING && download.percentDownloaded != C.PERCENTAGE_UNSET.toFloat()) {
                    eventDispatcher.post { listener.onProgress(sourceConfig, download.percentDownloaded) }
                }
            }
        }
    }

    init {
        downloadManager.addListener(downloadListener)
    }

    /** Prepares the source and reports its video, audio and text tracks (by format id) as the options. */
    override fun getOptions(): Unit {
        val context = contextHolder.context
        val helper = createDownloadHelperWithDataSource(Uri.parse(sourceConfig.url), SourceConfigKt.getSourceTypeName(sourceConfig), context, DefaultDataSource.Factory(context))
        helper.prepare(object : DownloadHelper.Callback {
            override fun onPrepared(helper: DownloadHelper) {
                // Track groups are read before release(), because the helper's prepared data is
                // gone afterwards.
                val found = readOptions(helper)
                helper.release()
                // Stored before posting, so a completion arriving later reports the same options
                // the app received.
                options = found
                eventDispatcher.post { listener.onOptionsAvailable(sourceConfig, found) }
            }

            override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                helper.release()
                // The helper is released on failure too, and the error goes out as an OfflineEvent
                // rather than a listener call.
                eventDispatcher.emit(OfflineEvent.Error(OfflineErrorCode.General, "Could not load the source's tracks: ${e.message}", e))
            }
        })
        return Unit
    }

    private fun readOptions(helper: DownloadHelper): OfflineContentOptions {
        val video = mutableListOf<String>()
        val audio = mutableListOf<String>()
        val text = mutableListOf<String>()
        // Each format's position across period, group and track becomes its StreamKey. Period 0,
        // group 1, track 2 gives StreamKey(0, 1, 2).
        for (period in 0 until helper.periodCount) {
            val groups = helper.getTrackGroups(period)
            for (groupIndex in 0 until groups.length) {
                val group = groups[groupIndex]
                for (trackIndex in 0 until group.length) {
                    val format = group.getFormat(trackIndex)
                    // Formats without an id cannot be chosen by id, so they get neither a key nor
                    // an option.
                    val id = format.id ?: continue
                    streamKeys[id] = StreamKey(period, groupIndex, trackIndex)
                    // The sample MIME type decides the kind, with the container MIME type as
                    // fallback. Tracks of any other type keep a key but appear in no option list.
                    when (MimeTypes.getTrackType(format.sampleMimeType ?: format.containerMimeType)) {
                        C.TRACK_TYPE_VIDEO -> video += id
                        C.TRACK_TYPE_AUDIO -> audio += id
                        C.TRACK_TYPE_TEXT -> text += id
                    }
                }
            }
        }
        return OfflineContentOptions(video, audio, text)
    }

    /** Sends the service a download of the chosen tracks (all of the source when none of them is known). */
    override fun process(offlineContentOptions: OfflineContentOptions) {
        // Stored so the completion callback reports the options actually sent.
        options = offlineContentOptions
        // Ids with no recorded StreamKey are dropped by mapNotNull, so unknown or stale ids select
        // nothing.
        val chosen = offlineContentOptions.videoOptions + offlineContentOptions.audioOptions + offlineContentOptions.textOptions
        val request = DownloadRequest.Builder(offlineContent.contentID, Uri.parse(sourceConfig.url))
            .setMimeType(SourceConfigKt.getSourceTypeName(sourceConfig))
            .setStreamKeys(chosen.mapNotNull { streamKeys[it] })
            .setData(Util.getUtf8Bytes(Json.encodeToString(OfflineContentSerializer.INSTANCE, offlineContent)))
            .build()
        // The service is asked without a foreground start.
        DownloadService.sendAddDownload(contextHolder.context, downloadServiceClass, request, false)
    }

    /** Removes the content's download and then its folder (cache, licence, track state), once the service has removed the download. */
    override fun deleteAll() {
        // With no indexed download, no removal event will come, so the folder goes at once.
        // Otherwise a one-off listener waits for this content's removal and unregisters itself
        // before deleting.
        if (downloadManager.downloadIndex.getDownload(offlineContent.contentID) == null) contentFolder.deleteRecursively()
        else downloadManager.addListener(object : DownloadManager.Listener {
            override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
                if (download.request.id != offlineContent.contentID) return
                downloadManager.removeListener(this)
                contentFolder.deleteRecursively()
            }
        })
        // The removal is sent in both cases, after the listener is in place.
        DownloadService.sendRemoveDownload(contextHolder.context, downloadServiceClass, offlineContent.contentID, false)
    }

    /**
     * Counts everything under the content folder, including cache, licence and track-state files.
     */
    override fun getUsedStorage(): Long = FileSizeUtil.getSize(contentFolder)

    /** The downloaded content as a source with the source config's values, once its download completed; else null. */
    override fun getOfflineSourceConfig(): OfflineSourceConfig? {
        val download = downloadManager.downloadIndex.getDownload(offlineContent.contentID)
        // A missing download and any state other than completed both give null.
        if (download?.state != Download.STATE_COMPLETED) return null
        // The licence comes from the content's licence file, read on each call.
        val license = LicenseStoreFactory.create(offlineContent.getLicenseFile()).license
        return OfflineSourceConfig(sourceConfig.url, sourceConfig.type, license, offlineContent.getCacheDirectory(), offlineContent.getTrackStateFile()).apply {
            title = sourceConfig.title
            description = sourceConfig.description
            posterSource = sourceConfig.posterSource
            isPosterPersistent = sourceConfig.isPosterPersistent
            // Copied into a new mutable list so the offline config does not share the source
            // config's list.
            subtitleTracks = sourceConfig.subtitleTracks.toMutableList()
            thumbnailTrack = sourceConfig.thumbnailTrack
            drmConfig = sourceConfig.drmConfig
            labelingConfig = sourceConfig.labelingConfig
            vrConfig = sourceConfig.vrConfig
            metadata = sourceConfig.metadata
            options = sourceConfig.options
            liveConfig = sourceConfig.liveConfig
            videoCodecPriority = sourceConfig.videoCodecPriority
            audioCodecPriority = sourceConfig.audioCodecPriority
        }
    }

    override fun suspend() {
        // The stop reason pauses this content's download. The listener hears of the suspension as
        // soon as the command is sent, not when the download actually stops.
        DownloadService.sendSetStopReason(contextHolder.context, downloadServiceClass, offlineContent.contentID, STOP_REASON_SUSPENDED, false)
        eventDispatcher.post { listener.onSuspended(sourceConfig) }
    }

    override fun resume() {
        // Clearing the stop reason lets the manager start the download again. onResumed is
        // likewise posted right after sending.
        DownloadService.sendSetStopReason(contextHolder.context, downloadServiceClass, offlineContent.contentID, Download.STOP_REASON_NONE, false)
        eventDispatcher.post { listener.onResumed(sourceConfig) }
    }

    override fun release() {
        // Only the progress listener from init is removed. A one-off listener from deleteAll()
        // removes itself when the removal arrives.
        downloadManager.removeListener(downloadListener)
    }

    /**
     * Any non-zero value stops a download, and this one marks a suspension made by suspend().
     */
    private companion object {
        /** The stop reason of a content's download that [suspend] stopped. */
        const val STOP_REASON_SUSPENDED = 1
    }
}
