/*
 * The first test feeds Intents straight into IxleLorBroadcastReceiver.onReceive. Counters and a
 * message list on a StreamPlayerHost record what each broadcast reaches. The second test sets a
 * host as the overlay of BitmovinPlayerImpl and calls the host's player-event handlers directly to
 * check playbackState. It then checks that hideAdView and showAdView toggle the host's controls
 * container, and that start with an empty ID builds no web player.
 */
package app.player

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import app.player.state.PlayerState2
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import player.EaseLiveMessageCallback
import tv.ixlelor.easelivesdk.model.ErrorInfo

/** The full-screen player's overlay: what its broadcasts, the player's states and the screen's calls change. */
@RunWith(RobolectricTestRunner::class)
class FullScreenOverlayTest {

    /**
     * The JSON travels in the jsonString extra, and its event field selects how the receiver
     * handles the message.
     */
    private fun bridgeMessage(json: String) = Intent("ixlelor.bridge.message").putExtra("jsonString", json)

    @Test
    fun theOverlaysBroadcastsReachThePlayerScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = StreamPlayerHost(activity)
        // The host needs a PlayerView with a real Player, because the videoQuality message sets
        // maxSelectableVideoBitrate on that player.
        host.playerView = PlayerView(activity, Player.create(activity))
        var ready = 0
        var errors = 0
        val messages = mutableListOf<String>()
        host.onError = { errors++ }
        val receiver = IxleLorBroadcastReceiver(host, { ready++ }, EaseLiveMessageCallback { messages.add(it) }, {})

        receiver.onReceive(activity, Intent("ixlelor.ready"))
        receiver.onReceive(activity, bridgeMessage("""{"event":"inviteMessage","metadata":{"message":"join us"}}"""))
        // The bitrate arrives as the string "800000" and is read back as the integer 800000, so
        // the receiver parses the number out of the metadata.
        receiver.onReceive(activity, bridgeMessage("""{"event":"videoQuality","metadata":{"bitrate":"800000"}}"""))
        // a 101 error other than 404 keeps the overlay; the screen is still told
        receiver.onReceive(activity, Intent("ixlelor.error").putExtra("error", ErrorInfo(101, 204, 301, "slow")))

        // Each broadcast is counted once: one ready, one invite text, the bitrate cap and one
        // error report.
        assertEquals(1, ready)
        assertEquals(listOf("join us"), messages)
        assertEquals(800000, host.playerView!!.player!!.maxSelectableVideoBitrate)
        assertEquals(1, errors)
    }

    @Test
    fun thePlayersStatesReachTheOverlayAndTheScreenShowsAndHidesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = BitmovinPlayerImpl(activity, false, null, null)
        val host = StreamPlayerHost(activity)
        // hideAdView and showAdView act on this container, so the host must have one before it
        // becomes the overlay.
        host.controlsContainer = FrameLayout(activity)
        player.overlay = host

        // Calling the handlers directly, without a playing core, isolates the event-to-state
        // mapping: StallStarted gives BUFFERING, Paused gives PAUSED and PlaybackFinished gives
        // STOPPED.
        host.onStallStarted.onEvent(PlayerEvent.StallStarted())
        assertEquals(PlayerState2.BUFFERING, host.playbackState)
        host.onPaused.onEvent(PlayerEvent.Paused(1.0))
        assertEquals(PlayerState2.PAUSED, host.playbackState)
        host.onPlaybackFinished.onEvent(PlayerEvent.PlaybackFinished())
        assertEquals(PlayerState2.STOPPED, host.playbackState)

        player.hideAdView()
        assertEquals(View.GONE, host.controlsContainer!!.visibility)
        player.showAdView()
        assertEquals(View.VISIBLE, host.controlsContainer!!.visibility)

        // an empty program ID starts no overlay player
        host.start("", "invite=abc", player.playerView)
        assertTrue(host.webPlayer == null)
        // The player is not started either, so the refusal leaves playback untouched as well as
        // the overlay.
        assertFalse(player.isPlaying())
        player.destroy()
    }
}
