/*
 * Keeps an OfflineContent's track-state file in step with ExoPlayer Download objects. Each public
 * call posts its work to ioHandler, where the companion's functions read the stored
 * VersionedPayload list, change it and write it back. createStreamKeys turns a Download's stream
 * keys into stream identifiers according to the request's MIME type. saveDownloadTracks removes
 * matching entries, or every entry when no identifiers are derived. postUpdateTrackStates replaces
 * matching entries with the download's state, or sets that state on every entry when none are
 * derived.
 */
package com.bitmovin.player.core.download2

import android.os.Handler
import com.bitmovin.player.core.offline.DownloadTrackKeys
import com.bitmovin.player.core.offline.getTrackStateFile
import com.bitmovin.player.core.persistence.ProgressiveKey
import com.bitmovin.player.core.persistence.StreamIdentifier
import com.bitmovin.player.core.persistence.ThumbnailKey
import com.bitmovin.player.core.persistence.TrackStateStore
import com.bitmovin.player.core.persistence.VersionedPayload
import com.bitmovin.player.core.streamid.DashStreamId
import com.bitmovin.player.core.streamid.HlsStreamId
import com.bitmovin.player.core.streamid.SmoothStreamId
import com.bitmovin.player.core.util.MimeTypes
import com.bitmovin.player.offline.OfflineContent
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.StreamKey
import java.io.IOException
import java.util.ArrayList
import java.util.Collections

/**
 * A Handler runs posted tasks one at a time on its thread. Read-modify-write cycles posted through
 * one instance therefore do not interleave.
 */
internal class OfflineTrackStateManager(private val ioHandler: Handler) {

    /**
     * These functions take the instance explicitly to reach its private helpers. The to*Key
     * mappers are also public.
     */
    companion object StreamKeyMapper {
        /**
         * IOExceptions print a stack trace and are otherwise ignored.
         */
        private fun saveTrackStates(offlineContent: OfflineContent, instance: OfflineTrackStateManager, download: Download) {
            val trackStateFile = TrackStateStore(offlineContent.getTrackStateFile())
            val streamKeys = instance.createStreamKeys(download)

            try {
                val exoTrackKeys = trackStateFile.readTracks(*DownloadTrackKeys.deserializers)
                val trackStates = ArrayList(exoTrackKeys.toList())
                when {
                    // For example, stored [A, B, C] with download keys [B] writes [A, C]. A
                    // download yielding no keys, such as one with an unknown MIME type, clears the
                    // file.
                    streamKeys.isEmpty() -> trackStates.clear()
                    else -> trackStates.removeAll { trackState -> streamKeys.contains(trackState.payload) }
                }
                trackStateFile.writeTracks(*trackStates.toTypedArray())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        private fun updateTrackStates(offlineContent: OfflineContent, instance: OfflineTrackStateManager, download: Download) {
            val trackStateFile = TrackStateStore(offlineContent.getTrackStateFile())
            val newTrackStates = instance.createTrackStates(download)

            try {
                val exoTrackKeys = trackStateFile.readTracks(*DownloadTrackKeys.deserializers)
                var trackStates: MutableList<VersionedPayload> = ArrayList(exoTrackKeys.toList())
                // For example, stored [A v1, B v1] with state 3 and no derived keys becomes [A v3,
                // B v3]. With keys [B] it becomes [A v1, B v3].
                if (newTrackStates.isEmpty()) {
                    trackStates.forEach { it.version = download.state }
                } else {
                    trackStates = instance.mergeTrackStates(trackStates, newTrackStates)
                }
                trackStateFile.writeTracks(*trackStates.toTypedArray())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Builds an HlsStreamId from the group and stream indexes, dropping the period index.
         */
        fun toProgressiveKey(stream: StreamKey): HlsStreamId {
            return HlsStreamId(
                stream.groupIndex,
                stream.streamIndex,
                getStreamId(stream),
            )
        }

        /**
         * Only the DASH mapping keeps the period index.
         */
        fun toDashKey(stream: StreamKey): DashStreamId {
            return DashStreamId(
                stream.periodIndex,
                stream.groupIndex,
                stream.streamIndex,
                getStreamId(stream),
            )
        }

        fun toSmoothKey(stream: StreamKey): SmoothStreamId {
            return SmoothStreamId(
                stream.groupIndex,
                stream.streamIndex,
                getStreamId(stream),
            )
        }
    }

    /**
     * Mutates and returns the same list. Replaced entries move to the end, because new states are
     * appended after matching payloads are removed.
     */
    private fun mergeTrackStates(existingTrackStates: MutableList<VersionedPayload>,
                                 newTrackStates: List<VersionedPayload>): MutableList<VersionedPayload> {
        existingTrackStates.removeAll { it.payload in newTrackStates.map { newTrackState -> newTrackState.payload } }
        existingTrackStates.addAll(newTrackStates)
        return existingTrackStates
    }

    private fun createTrackStates(download: Download): List<VersionedPayload> {
        val streamKeys = createStreamKeys(download)
        return streamKeys.map { VersionedPayload(it, download.state) }
    }

    /**
     * Progressive MP4 and WebVTT thumbnail downloads map to one fixed key whatever their stream
     * keys are. Unknown MIME types give an empty list.
     */
    private fun createStreamKeys(download: Download): List<StreamIdentifier<*>> {
        val manifestType = download.request.mimeType
        return when (manifestType) {
            MimeTypes.Dash.value() -> download.request.streamKeys.map { toDashKey(it) }
            MimeTypes.Hls.value() -> download.request.streamKeys.map { toProgressiveKey(it) }
            MimeTypes.SmoothStreaming.value() -> download.request.streamKeys.map { toSmoothKey(it) }
            MimeTypes.Progressive.Mp4.value() -> Collections.singletonList(ProgressiveKey())
            MimeTypes.Thumbnail.WebVtt.value() -> Collections.singletonList(ThumbnailKey())
            else -> emptyList()
        }
    }

    /**
     * Returns at once; the file is changed later on ioHandler's thread using the captured
     * Download.
     */
    fun saveDownloadTracks(offlineContent: OfflineContent, download: Download) {
        ioHandler.post {
            saveTrackStates(offlineContent, this, download)
        }
    }

    fun postUpdateTrackStates(offlineContent: OfflineContent, download: Download) {
        ioHandler.post {
            updateTrackStates(offlineContent, this, download)
        }
    }
}
