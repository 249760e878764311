package com.bitmovin.player.api.media.thumbnail

import android.net.Uri

/** A tile of [width] x [height] at ([x], [y]) of the image at [uri], shown from [start] to [end] s. */
data class Thumbnail(
    val start: Double,
    val end: Double,
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
    val uri: Uri,
    val text: String,
)

data class ThumbnailTrack @JvmOverloads constructor(val url: String, val id: String = url)
