package com.bitmovin.player.core.store

import com.bitmovin.player.core.playback2.SourceState
import com.bitmovin.player.core.state.StoreAction

/** Actions on one source's state. */
sealed class SourceStoreAction : StoreAction {
    /** The source's timeline window [state], as the engine's timeline now shows it. */
    data class SetTimelineState(val sourceId: String, val state: SourceState) : SourceStoreAction()
}
