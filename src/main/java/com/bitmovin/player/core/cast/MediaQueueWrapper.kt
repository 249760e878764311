/*
 * Adapts the cast SDK's MediaQueue to MediaQueueProxy and adds a suspending item lookup that waits
 * for items the queue has not delivered yet. The wrapper registers itself as the queue's callback
 * on creation. It forwards updated indexes into a channel, and getItemAtIndex consumes them until
 * its index arrives. close or release unregisters the callback and stops the forwarding
 * coroutines.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal class MediaQueueWrapper(private val mediaQueue: MediaQueue, private val scopeProvider: ScopeProvider) :
    MediaQueue.Callback(), MediaQueueProxy {
    private val scope = scopeProvider.createMainScope("MediaQueueWrapper")
    /**
     * Unbuffered, so each send from itemsUpdatedAtIndexes suspends until a getItemAtIndex call
     * receives it.
     */
    private val updateChannel = Channel<Int>()

    init {
        mediaQueue.registerCallback(this)
    }

    override fun getItemCount(): Int {
        return mediaQueue.itemCount
    }

    override suspend fun getItemAtIndex(itemIndex: Int): MediaQueueItem? = withContext(scopeProvider.dispatchers.main) {
        val item = mediaQueue.getItemAtIndex(itemIndex)
        if (item != null) {
            return@withContext item
        }

        // A null item inside the valid range is not yet available, so updates for other indexes
        // are consumed and dropped until this index arrives. An index out of range returns null at
        // once.
        if (itemIndex in 0..<mediaQueue.itemCount) {
            // Wait until the queue reports that the requested item has been updated
            var idx = updateChannel.receive()
            while (idx != itemIndex) {
                yield()
                idx = updateChannel.receive()
            }

            return@withContext mediaQueue.getItemAtIndex(itemIndex)
        }

        return@withContext null
    }

    fun release() {
        mediaQueue.unregisterCallback(this)
        // Closing the channel makes a waiting receive fail instead of waiting; cancelling the
        // scope ends any sends still suspended.
        updateChannel.close()
        scope.cancel()
    }

    override fun close() {
        release()
    }

    override fun itemsInsertedInRange(index: Int, count: Int) {
        // no-op
    }

    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        scope.launch {
            for (idx in indexes) {
                updateChannel.send(idx)
            }
        }
    }

    override fun itemsReloaded() {
        // no-op
    }

    override fun itemsRemovedAtIndexes(indexes: IntArray) {
        // no-op
    }

    override fun mediaQueueChanged() {
        // no-op
    }

    override fun mediaQueueWillChange() {
        // no-op
    }
}
