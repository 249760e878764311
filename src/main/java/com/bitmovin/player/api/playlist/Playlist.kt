/*
 * A playlist's sources and its options. By default, all sources are not preloaded and replayMode
 * is LastSource.
 */
package com.bitmovin.player.api.playlist

import com.bitmovin.player.api.source.Source

enum class ReplayMode { Off, LastSource }

/** How the player plays a playlist. */
class PlaylistOptions @JvmOverloads constructor(
    val preloadAllSources: Boolean = false,
    val replayMode: ReplayMode = ReplayMode.LastSource,
)

class PlaylistConfig @JvmOverloads constructor(
    val sources: List<Source>,
    val options: PlaylistOptions = PlaylistOptions(),
)
