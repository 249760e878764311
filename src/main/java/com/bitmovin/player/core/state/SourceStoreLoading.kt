package com.bitmovin.player.core.state

import com.bitmovin.player.api.source.LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Runs [block] in [scope] once the source is first loaded (at once if it is already). */
internal fun SourceStore.onInitialLoad(scope: CoroutineScope, block: () -> Unit) {
    scope.launch {
        loadingState.first { it == LoadingState.Loaded }
        block()
    }
}
