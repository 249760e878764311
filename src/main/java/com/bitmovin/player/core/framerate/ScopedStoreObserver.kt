/*
 * Watches the store's current period and its available video qualities, and each time either
 * changes it reads the current quality list again and compares it with the last list it saw. From
 * that comparison it emits removal events, addition events and one change event. The last list
 * lives only in this object and is replaced after every comparison. Disposing cancels the scope
 * and stops the watching.
 */
package com.bitmovin.player.core.framerate

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.state.getVideoQualities
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Reports the source's available video qualities (the current period's) as they change:
 * VideoQualityRemoved / VideoQualityAdded per quality, then VideoQualitiesChanged (old, new).
 */
internal class ScopedStoreObserver(
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter,
) : Disposable {
    private val scope = scopeProvider.createMainScope()
    /**
     * Starts empty, so a first list [a, b] is reported as two VideoQualityAdded events, then
     * VideoQualitiesChanged from [] to [a, b].
     */
    private var qualities: List<VideoQuality> = emptyList()

    init {
        scope.launch {
            // combine starts once both flows have emitted, then fires on each change of either;
            // their values are ignored, since the list is read from the store itself.
            combine(store.sourceState.currentPeriod.state, store.sourceState.availableVideoQualities.state) { _, _ ->
                store.sourceState.getVideoQualities().orEmpty()
            }.collect { updateQualities(it) }
        }
    }

    private fun updateQualities(newQualities: List<VideoQuality>) {
        // The set differences keep list order: old [a, b] and new [b, c] give removed [a] and
        // added [c].
        val removedQualities = qualities - newQualities.toSet()
        val addedQualities = newQualities - qualities.toSet()
        removedQualities.forEach { eventEmitter.emit(SourceEvent.VideoQualityRemoved(it)) }
        addedQualities.forEach { eventEmitter.emit(SourceEvent.VideoQualityAdded(it)) }
        // A list with the same members in a new order emits nothing, but still replaces the stored
        // list below.
        if (removedQualities.isNotEmpty() || addedQualities.isNotEmpty()) {
            eventEmitter.emit(SourceEvent.VideoQualitiesChanged(qualities, newQualities))
        }
        qualities = newQualities
    }

    override fun dispose() {
        scope.cancel()
    }
}
