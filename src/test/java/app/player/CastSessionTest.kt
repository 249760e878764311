/*
 * Both tests drive casting through the SessionManager of the CastContext shared instance. Starting
 * or ending a session on it reaches the player core, and the test records every core event by
 * subscribing to Event on the core behind the player's view. The @After hook ends any session
 * still open, so a failed test cannot leave the next one casting on the shared instance.
 */
package app.player

import android.app.Activity
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Casting: a session started for a picked receiver reaches the app's player through the core's cast session listener. */
@RunWith(RobolectricTestRunner::class)
class CastSessionTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val sessionManager = CastContext.getSharedInstance(activity).sessionManager

    @After
    fun endSession() = sessionManager.endCurrentSession(true)

    @Test
    fun aStartedSessionMakesThePlayerCastUntilItEnds() {
        val player = BitmovinPlayerImpl(activity, false, null, null)
        val events = mutableListOf<Event>()
        // Subscribing to the Event base class records every core event in arrival order, which the
        // last() check further down relies on.
        player.getPlayerView().player!!.on(Event::class.java) { events.add(it) }

        sessionManager.startSession(CastDevice("Living Room TV"))

        // single() demands exactly one CastWaitingForDevice event for the one session start, and
        // it also fails if a second one arrives.
        val waiting = events.filterIsInstance<PlayerEvent.CastWaitingForDevice>().single()
        assertEquals("Living Room TV", waiting.castPayload.deviceName)
        assertEquals("Living Room TV", events.filterIsInstance<PlayerEvent.CastStarted>().single().deviceName)
        assertTrue(player.isCasting())

        sessionManager.endCurrentSession(true)

        // CastStopped must be the last event recorded after the session ends, not just one of
        // them.
        assertTrue(events.last() is PlayerEvent.CastStopped)
        assertFalse(player.isCasting())
        player.destroy()
    }

    @Test
    fun aPlayerCreatedDuringASessionCastsAtOnceAndADestroyedOneHearsNoMore() {
        // The session exists before the player is built, so casting must be picked up at
        // construction time, with no later session event to react to.
        sessionManager.startSession(CastDevice("Kitchen"))
        val player = BitmovinPlayerImpl(activity, false, null, null)
        assertTrue(player.isCasting())

        // The core is taken out before destroy so that a listener can still be attached to it
        // afterwards.
        val core = player.getPlayerView().player!!
        player.destroy()
        val events = mutableListOf<Event>()
        core.on(Event::class.java) { events.add(it) }
        sessionManager.endCurrentSession(true)
        // After destroy, the player no longer handles session changes, so ending the session
        // yields no CastStopped on its former core.
        assertTrue(events.none { it is PlayerEvent.CastStopped })
    }
}
