/*
 * Checks how the source registry keeps the sources of a playlist. The player store is seeded by
 * hand with the configured ids, and a stub playlist component supplies the only sessions the tests
 * use. These sessions record their source id when disposed. Each test builds the registry,
 * initializes it with the stub, and only then adds sources. It asserts on the registry's order,
 * the store's source ids, the events that reach the player emitter, and disposal.
 */
package com.bitmovin.player.core

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.model.DefaultSourceRegistry
import com.bitmovin.player.core.model.InternalSource
import com.bitmovin.player.core.model.PlaybackApi
import com.bitmovin.player.core.model.SourceRegistry
import com.bitmovin.player.core.model.SourceResolver
import com.bitmovin.player.core.model.SourceSession
import com.bitmovin.player.core.players.PlaylistComponent
import com.bitmovin.player.core.players.SourceComponent
import com.bitmovin.player.core.setup.createSource
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.StoreActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SourceRegistryTest {
    /**
     * Ids of the sources whose sessions were disposed, in the order they were disposed.
     */
    private val disposed = mutableListOf<String>()

    /**
     * Only the source factory is usable; the other getters throw, so the registry paths tested
     * here must not call them.
     */
    private val component = object : PlaylistComponent {
        override fun getSourceFactory() = SourceComponent.Factory { id: String, _: EventEmitter ->
            SourceComponent { object : SourceSession { override fun dispose() { disposed += id } } }
        }
        override fun getCoreComponent(): SourceRegistry = throw UnsupportedOperationException()
        override fun getStateComponent(): PlaybackApi = throw UnsupportedOperationException()
    }

    private fun source() = createSource(SourceConfig("https://cdn.example/a.m3u8", SourceType.Hls)) as InternalSource

    /** The player's store starts with the configured playlist's ids (the registry does not dispatch them). */
    private fun seeded(vararg configured: InternalSource) = PlayerStore().apply {
        configured.forEachIndexed { i, s -> dispatch(StoreActions.AddSourceAction(s.id, i)) }
    }

    @Test
    fun addedSourcesGetASessionAndARemovedLoadedSourceIsUnloaded() {
        val events = mutableListOf<Any>()
        val player = PlayerEventEmitter().apply { on(Event::class) { events += it } }
        val first = source()
        val store = seeded(first)
        val registry = DefaultSourceRegistry(player, store, PlaylistConfig(listOf(first)))
        registry.initialize(component)
        val second = source()
        // Index 0 places the new source before the configured one.
        registry.addSource(second, 0)

        assertEquals(listOf(second, first), registry.sources)
        assertEquals(listOf(second.id, first.id), store.playbackState.sourceIds.value)
        // The configured source is reported as added during initialize, before the added one, and
        // both are at index 0.
        assertEquals(listOf(PlayerEvent.SourceAdded(first, 0), PlayerEvent.SourceAdded(second, 0)), events)
        // A resolver built over the same store and registry sees the same order.
        assertEquals(listOf(second, first), SourceResolver(store, registry).sources)

        // A loaded source has to be unloaded on removal, which is why it is attached first.
        second.attach(LoadingState.Loaded)
        events.clear()
        registry.removeSource(second)
        // Removing the source disposes its session.
        assertEquals(listOf(second.id), disposed)
        assertEquals(LoadingState.Unloaded, second.loadingState)
        assertNull(SourceResolver(store, registry).findSource(second.id))
        // the active source's Unloaded goes to the player too, then SourceRemoved with its old index
        assertTrue(events[0] is SourceEvent.Unloaded)
        assertEquals(PlayerEvent.SourceRemoved(second, 0), events[1])
    }

    @Test
    fun onlyAnInactiveSourcesErrorReachesThePlayer() {
        val errors = mutableListOf<SourceEvent.Error>()
        val player = PlayerEventEmitter().apply { on(SourceEvent.Error::class) { errors += it } }
        val inactive = source()
        val active = source()
        val registry = DefaultSourceRegistry(player, seeded(inactive), PlaylistConfig(listOf(inactive)))
        registry.initialize(component)
        // Added at index 1, after the configured source.
        registry.addSource(active, 1)
        active.attach(LoadingState.Loaded)
        // a source attached to a player is not taken by a second playlist
        assertThrows(IllegalArgumentException::class.java) { registry.addSource(active, 0) }
        val error = SourceEvent.Error(com.bitmovin.player.api.deficiency.SourceErrorCode.General, "x")
        active.eventEmitter.emit(error)
        inactive.eventEmitter.emit(error)
        // Both sources emit the same error object, yet the player receives it once.
        assertEquals(1, errors.size)
        assertSame(error, errors[0])
    }
}
