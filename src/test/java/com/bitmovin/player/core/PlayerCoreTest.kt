/*
 * Checks player behaviour through the public API under Robolectric: creation fails without a
 * licence key, a refused licence ends a load with one error and no playback, one-shot and removed
 * event listeners, the source type taken from a URL, and the state of a fresh source. Each test
 * builds its own player, emitter or source, so nothing is shared between tests.
 */
package com.bitmovin.player.core

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules that playback rests on: the licence key, the licence check, and what a load does. */
@RunWith(RobolectricTestRunner::class)
class PlayerCoreTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPlayerWithoutAKeyIsNotCreated() {
        // the app's manifest names a key (one the licence server refuses); without it there is none
        org.robolectric.Shadows.shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            .applicationInfo!!.metaData.remove("BITMOVIN_PLAYER_LICENSE_KEY")
        // PlayerConfig() carries no key, and the manifest key was just removed, so creation must
        // throw LicenseKeyMissingException.
        try {
            Player.create(context, PlayerConfig())
            fail("a player was created without a licence key")
        } catch (expected: LicenseKeyMissingException) {
        }
    }

    @Test
    fun aRefusedLicenceStopsTheLoadAndPlayDoesNothing() {
        // Here the key comes from the config, so creation goes through.
        val player = Player.create(context, PlayerConfig(key = "some-key"))
        val events = mutableListOf<Event>()
        // Listening on the Event base class collects every event the player emits.
        player.on(Event::class.java) { events.add(it) }

        player.load(SourceConfig.fromUrl("http://127.0.0.1/stream/master.m3u8"))
        player.play()

        // Exactly one Error, with code LicenseAuthenticationFailed; Load and Unloaded are emitted
        // but no Loaded or Play, and afterwards no source is set and play has no effect.
        val error = events.filterIsInstance<PlayerEvent.Error>().single()
        assertEquals(PlayerErrorCode.LicenseAuthenticationFailed, error.code)
        assertTrue(events.any { it is SourceEvent.Load })
        assertTrue(events.any { it is SourceEvent.Unloaded })
        assertFalse(events.any { it is PlayerEvent.Play || it is SourceEvent.Loaded })
        assertEquals(null, player.source)
        assertFalse(player.isPlaying)
        player.destroy()
    }

    @Test
    fun aListenerAddedWithNextHearsOnlyOneEventAndOffStopsListeners() {
        val emitter = com.bitmovin.player.core.events.PlayerEventEmitter()
        var onCount = 0
        var nextCount = 0
        val listener = com.bitmovin.player.api.event.EventListener<PlayerEvent.Muted> { onCount++ }
        emitter.on(PlayerEvent.Muted::class.java, listener)
        // next on the base PlayerEvent type fires for the first event of any subtype, Muted here,
        // and then no more, so Unmuted is not heard.
        emitter.next(PlayerEvent::class.java) { nextCount++ }

        emitter.emit(PlayerEvent.Muted())
        emitter.emit(PlayerEvent.Unmuted())
        // After off, the second Muted reaches neither listener, leaving each count at 1.
        emitter.off(listener)
        emitter.emit(PlayerEvent.Muted())

        assertEquals(1, onCount)
        assertEquals(1, nextCount)
    }

    @Test
    fun theSourceTypeComesFromTheUrlsPath() {
        // The extension of the path decides: the query is ignored, case does not matter, .ism
        // followed by /Manifest is Smooth, and a fragment naming m3u8 does not override .mp4.
        assertEquals(SourceType.Dash, SourceConfig.fromUrl("http://127.0.0.1/a/manifest.mpd?token=1").type)
        assertEquals(SourceType.Hls, SourceConfig.fromUrl("http://127.0.0.1/a/index.M3U8").type)
        assertEquals(SourceType.Smooth, SourceConfig.fromUrl("http://127.0.0.1/a.ism/Manifest").type)
        assertEquals(SourceType.Progressive, SourceConfig.fromUrl("http://127.0.0.1/a/video.mp4#m3u8").type)
    }

    @Test
    fun aSourceThatIsNotLoadedIsUnloaded() {
        // A source that is created but never loaded is Unloaded and inactive.
        val source = com.bitmovin.player.api.source.Source.create(SourceConfig.fromUrl("http://127.0.0.1/v.mp4"))
        assertEquals(LoadingState.Unloaded, source.loadingState)
        assertFalse(source.isActive)
    }
}
