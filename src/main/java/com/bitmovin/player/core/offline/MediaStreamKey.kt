package com.bitmovin.player.core.offline

/**
 * A download's stream key that also tells the stream's track type (C.TRACK_TYPE_*). ExoPlayer
 * 2.19.1's StreamKey is final and carries no type, so its keys are not ones.
 */
interface MediaStreamKey {
    val type: Int
}
