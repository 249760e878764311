package com.bitmovin.player.core.playlist

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.model.Source2

/** Told when playback moves from one source of the playlist to another (a null source: none). */
interface SourceTransitionListener : Disposable {
    fun onSourceChanged(oldSource: Source2?, newSource: Source2?)
}
