/*
 * Wraps a thumbnail lookup result: a possibly null thumbnail on success, or a failure message.
 */
package com.bitmovin.player.core.dash.thumbnail

import com.bitmovin.player.api.media.thumbnail.Thumbnail

internal sealed class ThumbnailResult {
    data class Success(val thumbnail: Thumbnail?) : ThumbnailResult()
    data class Failure(val message: String) : ThumbnailResult()
}
