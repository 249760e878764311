/*
 * Turns a loaded WebVTT text into one single-quality thumbnail track, with one Thumbnail per cue
 * whose timing line is followed by a non-empty text line. The loader's result picks the path. A
 * failure is reported to the deficiency service and gives an empty list. A success is decoded as a
 * string and parsed line by line.
 */
package com.bitmovin.player.core.webvtt

import android.net.Uri
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.deficiency.DeficiencyService2
import com.bitmovin.player.core.thumbnail.ThumbnailLoadRequest
import com.bitmovin.player.core.thumbnail.ThumbnailLoaderResult
import com.bitmovin.player.core.thumbnail.ThumbnailPlaylistLoader
import com.bitmovin.player.core.thumbnail.ThumbnailTrack
import java.net.URI

/**
 * Loads a WebVTT thumbnail track: each cue's text names an image (relative to the track URL),
 * optionally a tile of it as `#xywh=x,y,w,h`. A failed load is reported and gives no tracks.
 */
internal class WebVttThumbnailTrackParser(
    private val loader: ThumbnailPlaylistLoader,
    private val deficiencyService: DeficiencyService2,
) {
    suspend fun parseThumbnails(request: ThumbnailLoadRequest.UrlRequest): List<ThumbnailTrack> =
        when (val result = loader.loadPlaylist(request.url)) {
            is ThumbnailLoaderResult.Failure -> {
                deficiencyService.report(result.warning)
                emptyList()
            }
            is ThumbnailLoaderResult.Success ->
                listOf(ThumbnailTrack.SingleQualityThumbnailTrack(parse(String(result.data), request.url)))
        }

    private fun parse(vtt: String, trackUrl: String): List<Thumbnail> {
        // Lines are trimmed first, so indented timing lines still match and a line of spaces
        // counts as empty.
        val lines = vtt.lines().map { it.trim() }
        val thumbnails = mutableListOf<Thumbnail>()
        lines.forEachIndexed { index, line ->
            if (!line.contains("-->")) return@forEachIndexed
            val text = lines.getOrNull(index + 1)?.takeIf { it.isNotEmpty() } ?: return@forEachIndexed
            // Cue settings after the end time are cut at the first space, so "00:01.000 -->
            // 00:05.000 line:0" gives 1.0 and 5.0.
            val (start, end) = line.split("-->").map { parseTime(it.trim().substringBefore(' ')) }
            val path = text.substringBefore("#xywh=")
            // Without a tile, the default "" splits into one blank part that is dropped, so the
            // list is empty. "#xywh=0,90,160,90" gives [0, 90, 160, 90].
            val tile = text.substringAfter("#xywh=", "").split(',').mapNotNull { it.trim().toIntOrNull() }
            // The image path resolves against the track URL, so "img/1.jpg" in a track at
            // "a/thumbs.vtt" becomes "a/img/1.jpg".
            val uri = Uri.parse(URI(trackUrl).resolve(path).toString())
            thumbnails += if (tile.size == 4) {
                Thumbnail(start, end, tile[0], tile[1], tile[2], tile[3], uri, text)
            } else {
                // Any count other than four numbers, including none, takes this branch with origin
                // 0,0 and width and height -1.
                Thumbnail(start, end, 0, 0, -1, -1, uri, text)
            }
        }
        return thumbnails
    }

    /** `hh:mm:ss.ttt` or `mm:ss.ttt` in seconds. */
    private fun parseTime(time: String): Double =
        time.split(':').fold(0.0) { seconds, part -> seconds * 60 + part.toDouble() }
}
