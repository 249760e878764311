package com.bitmovin.player.core

import com.bitmovin.player.api.metadata.Metadata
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
import org.junit.Assert.assertThrows
import org.junit.Test

@Serializable
private data class Clip(val id: String, val kind: String = "clip")

class DiGraphTest {
    @Test
    fun thePlaybackTimelineFiresTheEntriesOfAllThreeSchedulesOnceAndNoneWhileDisabled() {
        val emsg = SourceStateProvider.create().get()
        val scte = SourceStateProvider1.create().get()
        val other = TimeServiceProvider.getInstance().get()
        val timeline = PlaybackStateProvider.create({ emsg }, { scte }, { other }).get()
        val fired = mutableListOf<Pair<Long, String>>()
        timeline.setListener { time, entry -> fired += time to entry.type }
        emsg.schedule(MetadataEntry(Metadata(emptyList()), "EMSG"), 1000, 3000)
        scte.schedule(MetadataEntry(Metadata(emptyList()), "SCTE"), 2000, 3000)
        other.schedule(MetadataEntry(Metadata(emptyList()), "DATERANGE"), 4000, 5000)

        timeline.dispatchUpTo(1500)
        timeline.dispatchUpTo(2500)
        timeline.disable()
        timeline.dispatchUpTo(4500)
        timeline.enable()
        timeline.dispatchUpTo(4600)

        assertEquals(listOf(1000L to "EMSG", 2000L to "SCTE"), fired)
    }

    @Test
    fun theCoresJsonFormatsReadUnknownKeysWriteDefaultsOrStayStrict() {
        val server = """{"id":"a","extra":1}"""
        assertEquals(Clip("a"), ThreadingHelper.INSTANCE.mainScope().decodeFromString<Clip>(server))
        assertEquals("""{"id":"a","kind":"clip"}""", ThreadingHelper.INSTANCE.ioScope().encodeToString(Clip("a")))
        assertEquals("""{"id":"a"}""", ThreadingHelper.INSTANCE.defaultScope().encodeToString(Clip("a")))
        assertThrows(SerializationException::class.java) { ThreadingHelper.INSTANCE.defaultScope().decodeFromString<Clip>(server) }
    }
}
