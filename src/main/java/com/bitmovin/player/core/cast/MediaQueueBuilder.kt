/*
 * Builds the cast MediaQueueData for a list of sources and checks whether a device's queue already
 * holds the same sources in the same order. Both paths create one source model per source from the
 * remote control config, and items are matched by content id.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.core.model.Source2
import com.bitmovin.player.core.util.ComponentFactory
import com.google.android.gms.cast.MediaQueueData
import com.google.android.gms.cast.MediaQueueItem

internal class MediaQueueBuilder(
    private val sources: List<Source2>,
    private val remoteControlConfig: RemoteControlConfig,
    private val dependencyCreator: ComponentFactory,
) {
    suspend fun isMediaQueueEqual(mediaQueue: MediaQueueProxy): Boolean {
        // The count check runs before `use`, so a size mismatch closes the queue itself and returns
        // without building any source models.
        if (mediaQueue.getItemCount() != sources.size) {
            mediaQueue.close()
            return false
        }

        mediaQueue.use {
            val sourceModels = sources.map { source ->
                dependencyCreator.createSourceModel(source.config, remoteControlConfig)
            }

            // With no sources and an empty device queue the queues count as equal.
            if (sourceModels.isEmpty()) {
                return true
            }

            // A missing item, missing media info or a content id the model rejects makes the
            // queues unequal; items are checked in playlist order.
            sourceModels.forEachIndexed { i, model ->
                val item = mediaQueue.getItemAtIndex(i) ?: return false
                val mediaInfo = item.media ?: return false
                val contentId = mediaInfo.contentId.orEmpty()
                if (!model.matchesContentId(contentId)) {
                    return false
                }
            }

            return true
        }
    }

    fun build(startIndex: Int): MediaQueueData {
        val queueDataBuilder = MediaQueueData.Builder()

        val queueItems = sources.map { source ->
            MediaQueueItem.Builder(
                dependencyCreator.createSourceModel(source.config, remoteControlConfig).buildMediaInfo(),
            ).apply {
                // Every queue item autoplays so the device moves through the playlist on its own;
                // startIndex picks the first item to play.
                setAutoplay(true)
            }.build()
        }

        return queueDataBuilder
            .setItems(queueItems)
            .setStartIndex(startIndex)
            .build()
    }
}
