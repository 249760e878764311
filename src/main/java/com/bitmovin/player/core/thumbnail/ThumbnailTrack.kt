package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.util.Resolution

/**
 * The thumbnails parsed from one source. The two variants differ only in whether a resolution is
 * attached.
 */
internal sealed class ThumbnailTrack {
    abstract val thumbnails: List<Thumbnail>

    /**
     * A ThumbnailTrack whose thumbnails have a single quality.
     */
    data class SingleQualityThumbnailTrack(override val thumbnails: List<Thumbnail>) : ThumbnailTrack()

    /**
     * A ThumbnailTrack whose thumbnails belong to a given resolution.
     *
     * @param resolution the resolution of the thumbnails
     */
    data class AdaptiveThumbnailTrack(
        override val thumbnails: List<Thumbnail>,
        val resolution: Resolution,
    ) : ThumbnailTrack()
}
