package com.bitmovin.player.core.state

import com.bitmovin.player.api.source.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow

/** One source's store: its state, changed only through actions for that source. */
class SourceStore(val sourceId: String) {
    val loadingState = MutableStateFlow(LoadingState.Unloaded)

    @Synchronized
    fun dispatch(action: StoreAction) {
        when (action) {
            is PlayerEvents.LoadingStateAction -> if (action.sourceId == sourceId) loadingState.value = action.loadingState
            else -> Unit
        }
    }
}
