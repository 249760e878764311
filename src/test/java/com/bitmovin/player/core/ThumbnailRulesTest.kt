/*
 * Checks how thumbnails parsed from a WebVTT track are stored and looked up by time. The parser
 * loads the playlist through a fake loader that always returns the two-cue text below, and
 * ThumbnailTrackHolder answers getThumbnail from the tracks last set. Both tests share the parser,
 * and each builds its own holder.
 */
package com.bitmovin.player.core

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.deficiency.DeficiencyService2
import com.bitmovin.player.core.thumbnail.ThumbnailLoadRequest
import com.bitmovin.player.core.thumbnail.ThumbnailLoaderResult
import com.bitmovin.player.core.thumbnail.ThumbnailPlaylistLoader
import com.bitmovin.player.core.thumbnail.ThumbnailTrackHolder
import com.bitmovin.player.core.util.Resolution
import com.bitmovin.player.core.webvtt.WebVttThumbnailTrackParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThumbnailRulesTest {
    /**
     * Two 5 s cues tile one sprite: 0 to 5 s at x 0 and 5 to 10 s at x 160, each 160x90.
     */
    private val vtt = """
        WEBVTT

        00:00.000 --> 00:05.000
        sprite.jpg#xywh=0,0,160,90

        00:05.000 --> 00:10.000
        sprite.jpg#xywh=160,0,160,90
    """.trimIndent()
    /**
     * The loader ignores the URL it is given, so every request parses the same cues, and the
     * deficiency service drops any report.
     */
    private val parser = WebVttThumbnailTrackParser(
        object : ThumbnailPlaylistLoader {
            override suspend fun loadPlaylist(str: String): ThumbnailLoaderResult = ThumbnailLoaderResult.Success(vtt.toByteArray())
        },
        object : DeficiencyService2 {
            override fun report(event: SourceEvent) = Unit
        },
    )

    @Test
    fun aTimeGetsTheTileWhoseCueCoversIt_theEarlierOneAtABoundary() = runBlocking {
        val store = ThumbnailTrackHolder()
        store.setTracks(parser.parseThumbnails(ThumbnailLoadRequest.UrlRequest("http://cdn/t/thumbs.vtt")))
        val resolution = Resolution(1920, 1080)

        // 7.0 lies only in the 5 to 10 cue, giving the second tile; its relative sprite.jpg
        // resolves against the directory of the track URL.
        val at7 = store.getThumbnail(7.0, resolution)!!
        assertEquals(listOf(160, 0, 160, 90, 5.0, 10.0), listOf(at7.x, at7.y, at7.width, at7.height, at7.start, at7.end))
        assertEquals("http://cdn/t/sprite.jpg", at7.uri.toString())
        // 5.0 ends the first cue and starts the second, and the first one wins (x 0); 12.0 is past
        // the last cue.
        assertEquals(0, store.getThumbnail(5.0, resolution)!!.x)
        assertNull(store.getThumbnail(12.0, resolution))
    }

    @Test
    fun aNewSourcesTracksReplaceTheOldOnes() = runBlocking {
        val store = ThumbnailTrackHolder()
        store.setTracks(parser.parseThumbnails(ThumbnailLoadRequest.UrlRequest("http://cdn/t/thumbs.vtt")))
        // Only the request URL differs, and the lookup resolves against /u/, which shows the
        // second set replaced the first.
        store.setTracks(parser.parseThumbnails(ThumbnailLoadRequest.UrlRequest("http://cdn/u/thumbs.vtt")))
        assertEquals("http://cdn/u/sprite.jpg", store.getThumbnail(7.0, Resolution(1920, 1080))!!.uri.toString())
    }
}
