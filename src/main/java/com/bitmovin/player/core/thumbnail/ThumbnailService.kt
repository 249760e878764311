package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.media.thumbnail.Thumbnail

/** A source's thumbnails: the one shown at a time (DefaultThumbnailService). */
internal interface ThumbnailService {
    fun getThumbnail(time: Double): Thumbnail?

    fun dispose()
}
