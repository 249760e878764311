package com.bitmovin.player.core.exoplayer

import com.google.android.exoplayer2.MediaItem

/** The core's sources go to the engine as media items whose media id is the source's id (SourceItemKt). */
object MediaItemUtils {
    @JvmStatic
    fun getSourceId(mediaItem: MediaItem): String = mediaItem.mediaId
}
