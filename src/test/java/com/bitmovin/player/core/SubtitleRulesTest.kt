/*
 * Pins down the subtitle pipeline's rules by driving each piece directly. The pieces are the
 * conversion between ExoPlayer cues and the API's Cue in both directions, the cast processor that
 * mirrors the receiver's subtitle choice into the active source's playback state, the controller
 * that turns ExoPlayer cue callbacks into CueEnter and CueExit events, and the handler that moves
 * an external SubtitleTrackController between tracks. Each test builds its own PlayerStore, so the
 * only state the tests share is the scopes field. Interface collaborators are faked with a
 * java.lang.reflect.Proxy that keeps the listener the code registers, and the test then calls that
 * listener itself.
 */
package com.bitmovin.player.core

import android.graphics.Bitmap
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.state.PlaybackStateStore
import com.bitmovin.player.core.state.PlayerEvents
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.StoreActions
import com.bitmovin.player.core.subtitle3.CueSink
import com.bitmovin.player.core.subtitle3.SubtitleCueController
import com.bitmovin.player.core.subtitle3.CueUtils
import com.bitmovin.player.core.subtitle3.CueDataMapper
import com.bitmovin.player.core.subtitle3.RemoteSelectedSubtitleTrackProcessor
import com.bitmovin.player.core.subtitle3.ExternallyControlledSubtitleHandler
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.event.PrivateCastEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.CueGroup
import java.lang.reflect.Proxy
import com.google.android.exoplayer2.text.Cue as ExoCue

@RunWith(RobolectricTestRunner::class)
class SubtitleRulesTest {
    /**
     * Without the unconfined main scope, the assertions that follow a dispatch or a value
     * assignment would run before the code under test had collected the change.
     */
    private val scopes = mainUnconfinedScopes

    @Test
    fun aCueBecomesTheApisCueWithItsTextAsHtmlAndUnsetPlacesAtTheBottomCentreAndAnUnsetImageSizeFullWidth() {
        // The start time is passed separately from the ExoPlayer cue. The HTML form escapes '<' as
        // &lt;, turns the newline into <br>, and turns the three spaces into a space, &nbsp; and a
        // space, while text keeps the raw string.
        val text = CueUtils.toCue(ExoCue.Builder().setText("x < y   z\n").build(), 12.5)
        assertEquals(listOf(12.5, "x < y   z\n", "x &lt; y &nbsp; z<br>"), listOf(text.start, text.text, text.html))
        assertEquals(listOf(0.85f, 0.5f, ExoCue.DIMEN_UNSET), listOf(text.line, text.position, text.size))
        assertEquals(listOf(Cue.LineType.Fraction, CueSink.DEFAULT_CUE_LINE_ANCHOR, CueSink.DEFAULT_CUE_POSITION_ANCHOR),
            listOf(text.lineType, text.lineAnchor, text.positionAnchor))

        // This is a 4x2 bitmap cue with an explicit line number and START anchor and no size set.
        val image = CueUtils.toCue(ExoCue.Builder().setBitmap(Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888))
            .setLine(3f, ExoCue.LINE_TYPE_NUMBER).setLineAnchor(ExoCue.ANCHOR_TYPE_START).build(), 0.0)
        assertEquals(listOf(3f, 1f), listOf(image.line, image.size))
        assertEquals(listOf(Cue.LineType.Number, Cue.AnchorType.Start), listOf(image.lineType, image.lineAnchor))
        // An image cue has no HTML form.
        assertNull(image.html)
    }

    @Test
    fun whileCastingTheReceiversSubtitleBecomesTheActiveSourcesWithoutEchoAndThePlayersGoesToTheReceiver() {
        // The source must be both added and active, because the processor writes into the active
        // source's PlaybackStateStore, which the test fetches below by the same id.
        val store = PlayerStore().apply { dispatch(StoreActions.AddSourceAction("s", 0)); playbackState.activeSourceId.value = "s" }
        val receiver = FakeReceiver()
        // Constructing the processor registers it on the receiver; no further call is needed for
        // either direction to work.
        val processor = RemoteSelectedSubtitleTrackProcessor(scopes, store, receiver)
        val selected = store.getOrCreate(PlaybackStateStore::class, "s").remoteSelectedSubtitleTrack
        val english = SubtitleTrack(id = "en")

        // A state update from the receiver sets the active source's remote selection.
        receiver.send(PrivateCastEvent.PlayerState(PlayerState(subtitle = english)))
        assertEquals(english, selected.value)
        // the receiver's "off" track is no selection
        receiver.send(PrivateCastEvent.PlayerState(PlayerState(subtitle = CueSink.DISABLED_SUBTITLE_TRACK)))
        assertNull(selected.value)
        // Neither receiver update is sent back to the receiver.
        assertEquals(emptyList<String?>(), receiver.subtitlesSent)

        // A local selection on the active source is forwarded to the receiver as its track id.
        store.dispatch(PlayerEvents.SubtitleSelectAction("s", SubtitleTrack(id = "de")))
        assertEquals(listOf<String?>("de"), receiver.subtitlesSent)
        // Disposing removes every listener the processor added to the receiver.
        processor.dispose()
        assertTrue(receiver.listeners.isEmpty())
    }

    @Test
    fun eachCueUpdateExitsTheActiveCuesThenEntersTheNewOnesAtThePlaybackTimeAndNothingAfterDispose() {
        var listener: Player.Listener? = null
        // The proxy returns null for every call and only keeps the Player.Listener passed to
        // addListener, clearing it on removeListener, so the test plays ExoPlayer's part by
        // calling that listener.
        val engine = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlayerEngine::class.java)) { _, m, args ->
            if (m.name == "addListener") listener = args[0] as Player.Listener
            if (m.name == "removeListener") listener = null
            null
        } as PlayerEngine
        // The playback time is fixed at 7.0, and that is the start every CueEnter reports, since
        // the cue groups here carry none.
        val store = PlayerStore().apply { playbackState.time.flow.value = 7.0 }
        val events = mutableListOf<String>()
        val emitter = PlayerEventEmitter().apply {
            on(PlayerEvent.CueEnter::class) { events += "enter ${it.cue.text} ${it.cue.start}" }
            on(PlayerEvent.CueExit::class) { events += "exit ${it.cue.text}" }
        }
        val controller = SubtitleCueController(store, emitter, engine)
        // The second CueGroup argument is its presentation time, which is set to 0 and is not what
        // the events report.
        fun cues(vararg texts: String) = CueGroup(texts.map { ExoCue.Builder().setText(it).build() }, 0)

        listener!!.onCues(cues("a", "b"))
        listener!!.onCues(cues("c"))
        // Trace: the first update enters a and b at 7.0; the second exits both active cues in
        // their order before entering c.
        assertEquals(listOf("enter a 7.0", "enter b 7.0", "exit a", "exit b", "enter c 7.0"), events)
        // Once the listener is removed from the engine, ExoPlayer callbacks no longer reach the
        // controller.
        controller.dispose()
        assertNull(listener)
    }

    @Test
    fun anExternalControllerFollowsTheActiveSourcesSelectedSubtitleTrackAndLeavesTheTrackItWasOn() {
        val store = PlayerStore().apply { playbackState.activeSourceId.value = "a" }
        val added = mutableListOf<String>()
        // Records every track the external controller is added to, so the list shows which track
        // held it after each step.
        val external = object : SubtitleTrackController {
            override fun add(subtitleTrack: SubtitleTrack) { added += subtitleTrack.id }
            override fun dispose() = Unit
        }
        // The handler is not kept; its effect comes entirely from what it sets up during
        // construction.
        ExternallyControlledSubtitleHandler(store, scopes, external)
        val (en, de) = SubtitleTrack(id = "en") to SubtitleTrack(id = "de")
        // Calls add on both tracks' controllers; only the track that currently holds the external
        // controller passes the call on, so each round records that track or nothing.
        fun both() { en.controller.add(en); de.controller.add(de) }

        store.dispatch(PlayerEvents.SetSubtitleTrack("a", en))
        both()
        store.dispatch(PlayerEvents.SetSubtitleTrack("a", de))
        both()
        store.dispatch(PlayerEvents.SetSubtitleTrack("b", en)) // another source's selection: not followed
        both()
        store.playbackState.activeSourceId.value = "b" // b's track takes the controller from a's
        both()
        store.dispatch(PlayerEvents.SetSubtitleTrack("b", null)) // subtitles off: on no track
        both()
        // Trace: a selects en, then de; b's choice leaves a's de in place; making b active moves
        // the controller to en; b's null adds nothing.
        assertEquals(listOf("en", "de", "de", "en"), added)
    }

    @Test
    fun anApiCueGoesBackToExoPlayersCueKeepingItsPlaceSizeAndWindowColourOnlyWhenSet() {
        // Every placement field and windowColorSet are set, so the mapping back to ExoPlayer's Cue
        // can be checked field by field.
        val cue = CueDataMapper.toCueData(Cue(1.0, 2.0, text = "hi", line = 0.8f, lineType = Cue.LineType.Fraction,
            lineAnchor = Cue.AnchorType.End, position = 0.3f, positionAnchor = Cue.AnchorType.Start, size = 0.5f,
            windowColorSet = true, windowColor = 0x11223344, textAlignment = android.text.Layout.Alignment.ALIGN_CENTER))
        // API enums become ExoPlayer's int constants: Fraction becomes LINE_TYPE_FRACTION, and End
        // and Start become the matching ANCHOR_TYPE values.
        assertEquals(listOf<Any?>("hi", android.text.Layout.Alignment.ALIGN_CENTER, 0.8f, ExoCue.LINE_TYPE_FRACTION, ExoCue.ANCHOR_TYPE_END,
            0.3f, ExoCue.ANCHOR_TYPE_START, 0.5f, true, 0x11223344), listOf(cue.text.toString(), cue.textAlignment, cue.line, cue.lineType,
            cue.lineAnchor, cue.position, cue.positionAnchor, cue.size, cue.windowColorSet, cue.windowColor))
        val unset = CueDataMapper.toCueData(Cue(1.0, 2.0, text = "hi", windowColor = 0x11223344))
        // Without windowColorSet, the given window colour is dropped: the ExoPlayer cue reports it
        // as not set and black.
        assertEquals(listOf<Any>(false, android.graphics.Color.BLACK), listOf(unset.windowColorSet, unset.windowColor))
    }
}
