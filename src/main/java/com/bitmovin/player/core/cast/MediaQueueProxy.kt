package com.bitmovin.player.core.cast

import com.google.android.gms.cast.MediaQueueItem
import java.io.Closeable

/** A cast receiver's media queue as the player reads it; close it when done. */
interface MediaQueueProxy : Closeable {
    fun getItemCount(): Int

    /** The item at [itemIndex], waiting for it to load when the queue has not fetched it yet; null out of range. */
    suspend fun getItemAtIndex(itemIndex: Int): MediaQueueItem?
}
