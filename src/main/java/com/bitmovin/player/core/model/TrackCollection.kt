package com.bitmovin.player.core.model

import com.bitmovin.player.core.playback2.SourceState
import com.bitmovin.player.core.state.PlaybackStateStore
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kotlin call form of TrackCollector.collectTracks: runs [onSourceState] on each of the source's window states. */
suspend fun PlaybackStateStore.collectTracks(onSourceState: (SourceState) -> Unit): Unit =
    suspendCoroutineUninterceptedOrReturn { TrackCollector.collectTracks(this, onSourceState, it) }
