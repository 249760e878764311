/*
 * Checks media conversions under Robolectric with real ExoPlayer objects. ExoPlayer metadata is
 * mapped to the API's ID3 and EMSG events, and an unsupported entry gives no event. A cue
 * scheduler is driven through seeks and dispatches. A DASH manifest with two tiled image
 * representations is parsed, so that the thumbnail source's choice of tile size, segment and URL
 * can be checked.
 */
package com.bitmovin.player.core

import android.net.Uri
import com.bitmovin.player.core.dash.thumbnail.DashThumbnailSource
import com.bitmovin.player.core.metadata2.MetadataEventsKt
import com.bitmovin.player.core.thumbnail.ThumbnailSegmentData
import com.bitmovin.player.core.thumbnail.ThumbnailTileData
import com.bitmovin.player.core.util.Resolution
import com.bitmovin.player.core.util.CueScheduler
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.metadata.id3.PrivFrame
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: ExoPlayer's EMSG entry reads the device's build when its class loads.
@RunWith(RobolectricTestRunner::class)
class MediaRulesTest {
    @Test
    fun id3AndEmsgBecomeTheApisMetadataEventsAndOtherEntriesNone() {
        // Both frames of one ExoPlayer Metadata become entries of a single ID3 event, in the same
        // order and with their values.
        val id3 = MetadataEventsKt.toPlayerMetadataEvent(
            Metadata(TextInformationFrame("TIT2", null, "Final"), PrivFrame("com.example", byteArrayOf(1))), 12.0)!!
        assertEquals("ID3", id3.type)
        assertEquals("Final", (id3.metadata.entries[0] as com.bitmovin.player.api.metadata.id3.TextInformationFrame).value)
        assertEquals("com.example", (id3.metadata.entries[1] as com.bitmovin.player.api.metadata.id3.PrivFrame).owner)

        val emsg = MetadataEventsKt.toSourceMetadataParsedEvent(
            Metadata(EventMessage("urn:scte:scte35:2014:bin", "1", C.TIME_UNSET, 7, byteArrayOf())), 3.0)!!
        assertEquals("EMSG", emsg.type)
        val message = emsg.metadata.entries[0] as com.bitmovin.player.api.metadata.emsg.EventMessage
        // C.TIME_UNSET as the message duration becomes a null durationMs, while the id passes
        // through unchanged.
        assertNull(message.durationMs)
        assertEquals(7L, message.id)

        // A Vorbis comment is neither ID3 nor EMSG, so the conversion returns null.
        assertNull(MetadataEventsKt.toPlayerMetadataEvent(Metadata(VorbisComment("TITLE", "x")), 0.0))
    }

    @Test
    fun aCueFiresOnceAsPlaybackPassesItAndNotOnABackwardSeek() {
        val fired = mutableListOf<String>()
        val cues = CueScheduler<String>()
        cues.setListener { _, cue -> fired.add(cue) }
        // The cue spans 10000 to 20000 ms.
        cues.schedule("goal", 10_000, 20_000)
        cues.seekTo(0)
        cues.seekTo(15_000)
        cues.seekTo(5_000)
        cues.dispatchUpTo(12_000)
        cues.dispatchUpTo(13_000)
        // The five calls must give exactly two firings of the one cue. After playback moves back
        // before its start, the cue can fire again when it is passed.
        assertEquals(listOf("goal", "goal"), fired)
    }

    @Test
    fun aDashThumbnailIsTheNearestTileOfTheSegmentAtItsTime() {
        // Both representations hold 10 x 5 tiles in 30-second segments. For big, 3200 / 10 = 320
        // and 900 / 5 = 180 give 320 x 180 tiles; small gives 160 x 90.
        val mpd = """<?xml version="1.0"?>
            <MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT60S" minBufferTime="PT2S">
             <Period id="0" start="PT0S">
              <AdaptationSet id="3" mimeType="image/jpeg" contentType="image">
               <SegmentTemplate media="tiles/${'$'}RepresentationID${'$'}/${'$'}Number${'$'}.jpg" duration="30" startNumber="1" timescale="1"/>
               <Representation bandwidth="12288" id="big" width="3200" height="900">
                <EssentialProperty schemeIdUri="http://dashif.org/thumbnail_tile" value="10x5"/>
               </Representation>
               <Representation bandwidth="1000" id="small" width="1600" height="450">
                <EssentialProperty schemeIdUri="http://dashif.org/thumbnail_tile" value="10x5"/>
               </Representation>
              </AdaptationSet>
             </Period>
            </MPD>"""
        val manifest = DashManifestParser().parse(Uri.parse("http://cdn.test/dash/manifest.mpd"), mpd.trimIndent().byteInputStream())
        var tile: ThumbnailTileData? = null
        var segment: ThumbnailSegmentData? = null
        // The factory lambda captures the chosen tile and segment and returns null. The last
        // lambda takes the first candidate URL.
        DashThumbnailSource { _, t, s -> tile = t; segment = s; null }
            .createThumbnailFromManifest(45.0, Resolution(300, 170), manifest, 0) { urls -> urls[0].url }
        // For a requested 300 x 170, the 320 x 180 tile of big is chosen over the 160 x 90 tile of
        // small.
        assertEquals(Resolution(320, 180), tile!!.resolution)
        // At 45 s the second 30-second segment applies, and it starts at 30.
        assertEquals(30.0, segment!!.startTime, 0.0)
        // With startNumber 1 that segment has number 2, and the template resolves against the
        // manifest's folder.
        assertEquals("http://cdn.test/dash/tiles/big/2.jpg", segment!!.url)
    }
}
