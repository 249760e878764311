package com.bitmovin.player.core.tracking

/** The player's internal tracker of playback, as PlaybackApi hands it out. */
interface PlaybackTracker
