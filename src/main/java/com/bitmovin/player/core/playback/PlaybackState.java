package com.bitmovin.player.core.playback;

/**
 * The phase of playback the core's store keeps: nothing played yet, play requested, playing,
 * paused, stalled on buffering, or finished. PlaybackStateKt.isActiveState tells the active ones.
 */
public enum PlaybackState {
    Initial,
    Play,
    Playing,
    Paused,
    Stalled,
    Finished
}
