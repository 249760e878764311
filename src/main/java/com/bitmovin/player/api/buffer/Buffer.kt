package com.bitmovin.player.api.buffer

import com.bitmovin.player.api.media.MediaType

enum class BufferType { ForwardDuration, BackwardDuration }

/** How much media is buffered: [forwardDuration] ahead and [backwardDuration] behind, in seconds. */
class BufferMediaTypeConfig @JvmOverloads constructor(
    var forwardDuration: Double = 50.0,
)

class BufferConfig @JvmOverloads constructor(
    var audioAndVideo: BufferMediaTypeConfig = BufferMediaTypeConfig(),
    var restartThreshold: Double = 2.5,
    var startupThreshold: Double = 2.5,
)

/** The level of the [type] buffer of [media]: [level] of [targetLevel] seconds. */
data class BufferLevel(val level: Double, val targetLevel: Double, val media: MediaType, val type: BufferType)

interface BufferApi {
    fun getLevel(type: BufferType, media: MediaType): BufferLevel
    fun setTargetLevel(type: BufferType, value: Double)
}
