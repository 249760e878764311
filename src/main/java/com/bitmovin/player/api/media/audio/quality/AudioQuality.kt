/*
 * An audio quality with the base Quality's fields and no others.
 */
package com.bitmovin.player.api.media.audio.quality

import com.bitmovin.player.api.media.Quality

/**
 * bitrate defaults to -1 when not given.
 */
data class AudioQuality @JvmOverloads constructor(
    override val id: String,
    override val label: String? = null,
    override val bitrate: Int = -1,
    override val codec: String? = null,
) : Quality(id, label, bitrate, codec)
