package com.bitmovin.player.core.state

/** The playback state the player's store keeps for one source; it goes when the source is removed. */
class PlaybackStateStore(val sourceId: String)
