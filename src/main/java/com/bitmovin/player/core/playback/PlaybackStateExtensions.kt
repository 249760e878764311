package com.bitmovin.player.core.playback

/** Play, Playing and Stalled are active: the player is advancing or wants to (PlaybackStateKt's rule). */
fun PlaybackState.isActiveState(): Boolean = PlaybackStateKt.isActiveState(this)
