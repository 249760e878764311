package com.bitmovin.player.core.state

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/** Runs [block] for each active source id as it changes (none skipped), a run cancelled when the next id comes. */
suspend fun PlayerStore.PlaybackState.collectWithLatest(block: suspend (String) -> Unit) =
    activeSourceId.filterNotNull().collectLatest(block)
