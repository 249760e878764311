package com.bitmovin.player.core.playlist

/** The playlist's seek into a source at a time (seekInSource) as the cast controller names it: the local PlaybackController. */
typealias PlaylistService = com.bitmovin.player.core.model.PlaybackController
