/*
 * Checks factories of the core's dependency graph under Robolectric by calling their create or
 * getInstance methods and then get. One test wires a playback timeline to three metadata schedules
 * and follows which entries fire as time advances and as dispatch is disabled and enabled. Another
 * shows that the JSON formats returned by ThreadingHelper's three scope getters differ in ignoring
 * unknown keys and writing defaults. The last checks that handing out the playback controller also
 * gives it to the time service. Reflective proxies record only the calls of interest.
 */
package com.bitmovin.player.core

import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.di.SessionProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.model.ConfigService
import com.bitmovin.player.core.model.PlaybackController2
import com.bitmovin.player.core.model.SourceProvider
import com.bitmovin.player.core.model.TimeShiftService
import com.bitmovin.player.core.playback2.SeekService
import com.bitmovin.player.core.playback2.TimeService
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.di.PlaybackStateProvider
import com.bitmovin.player.core.di.SourceStateProvider
import com.bitmovin.player.core.di.SourceStateProvider1
import com.bitmovin.player.core.metadata.MetadataEntry
import com.bitmovin.player.core.threading.ThreadingHelper
import com.bitmovin.player.core.util.TimeServiceProvider
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * Test type with one defaulted property, so a format's treatment of defaults shows in its output.
 */
@Serializable
private data class Clip(val id: String, val kind: String = "clip")

@RunWith(RobolectricTestRunner::class)
class DiGraphTest {
    @Test
    fun thePlaybackTimelineFiresTheEntriesOfAllThreeSchedulesOnceAndNoneWhileDisabled() {
        val emsg = SourceStateProvider.create().get()
        val scte = SourceStateProvider1.create().get()
        val other = TimeServiceProvider.getInstance().get()
        // The timeline gets its three schedules through lambdas, and one listener receives the
        // entries of all of them together with their times.
        val timeline = PlaybackStateProvider.create({ emsg }, { scte }, { other }).get()
        val fired = mutableListOf<Pair<Long, String>>()
        timeline.setListener { time, entry -> fired += time to entry.type }
        emsg.schedule(MetadataEntry(Metadata(emptyList()), "EMSG"), 1000, 3000)
        scte.schedule(MetadataEntry(Metadata(emptyList()), "SCTE"), 2000, 3000)
        other.schedule(MetadataEntry(Metadata(emptyList()), "DATERANGE"), 4000, 5000)

        // Up to 1500 only the EMSG entry at 1000 is due. Up to 2500 the SCTE entry at 2000
        // follows, and the EMSG entry does not repeat.
        timeline.dispatchUpTo(1500)
        timeline.dispatchUpTo(2500)
        // The DATERANGE entry at 4000 is passed while dispatch is disabled, and after enable,
        // dispatching to 4600 does not fire it either.
        timeline.disable()
        timeline.dispatchUpTo(4500)
        timeline.enable()
        timeline.dispatchUpTo(4600)

        assertEquals(listOf(1000L to "EMSG", 2000L to "SCTE"), fired)
    }

    @Test
    fun theCoresJsonFormatsReadUnknownKeysWriteDefaultsOrStayStrict() {
        val server = """{"id":"a","extra":1}"""
        // This format ignores the unknown key extra and fills kind from its default.
        assertEquals(Clip("a"), ThreadingHelper.INSTANCE.mainScope().decodeFromString<Clip>(server))
        // This format writes defaulted properties, so kind appears in the output.
        assertEquals("""{"id":"a","kind":"clip"}""", ThreadingHelper.INSTANCE.ioScope().encodeToString(Clip("a")))
        // This format omits default values, and the next line shows that it rejects unknown keys.
        assertEquals("""{"id":"a"}""", ThreadingHelper.INSTANCE.defaultScope().encodeToString(Clip("a")))
        assertThrows(SerializationException::class.java) { ThreadingHelper.INSTANCE.defaultScope().decodeFromString<Clip>(server) }
    }

    /**
     * Creates a dynamic proxy for interface T and answers each call through the lambda, using the
     * method name and arguments. A null answer only suits methods that return references or
     * nothing.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    @Test
    fun theLocalPlaybackControllerIsGivenToTheTimeServiceWhenHandedOut() {
        val given = mutableListOf<Any?>()
        // Records the argument of each setPlaybackService call. Every other call returns null.
        val timeService = fake<TimeService> { name, args -> if (name == "setPlaybackService") given += args!![0]; null }
        val controller = PlaybackController2(
            ScopeProvider.create(), PlayerStore(), PlayerEventEmitter(), fake<ConfigService> { _, _ -> null },
            fake<DeficiencyService> { _, _ -> null }, fake<PlayerEngine> { _, _ -> null }, fake<SourceProvider> { _, _ -> null },
            fake<TimeShiftService> { _, _ -> null }, fake<SeekService> { _, _ -> null },
        )
        // The provider returns the very controller it was given and, in doing so, passes it to the
        // time service exactly once.
        assertSame(controller, SessionProvider.create({ controller }, { timeService }).get())
        assertEquals(listOf<Any?>(controller), given)
    }
}
