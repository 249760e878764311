package com.bitmovin.player.core.playback

/** Where playback stands: before the first play, asked to play, playing, paused, stalled, at the end. */
enum class PlaybackState { Initial, Play, Playing, Paused, Stalled, Finished }
