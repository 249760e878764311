/*
 * Resolves each image stream's URI against the manifest's base URI, loads that playlist and turns
 * it into thumbnails, taking the streams one after another in order. Parsing walks the playlist
 * line by line and keeps a running start time. It also keeps the latest #EXTINF duration and the
 * latest #EXT-X-TILES attributes, which apply to the next URI line.
 */
package com.bitmovin.player.core.imp

import android.net.Uri
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.deficiency.DeficiencyService2
import com.bitmovin.player.core.thumbnail.ThumbnailLoadRequest
import com.bitmovin.player.core.thumbnail.ThumbnailLoaderResult
import com.bitmovin.player.core.thumbnail.ThumbnailPlaylistLoader
import com.bitmovin.player.core.thumbnail.ThumbnailTrack
import java.net.URI

/**
 * Loads the image media playlists of an HLS manifest's image streams: each segment (`#EXTINF`)
 * is an image, cut into `#EXT-X-TILES` LAYOUT columns x rows tiles of DURATION seconds each.
 * One track per stream at its resolution; a stream that fails to load is reported and skipped.
 */
internal class ImpThumbnailParser(
    private val loader: ThumbnailPlaylistLoader,
    private val deficiencyService: DeficiencyService2,
) {
    suspend fun parseManifest(request: ThumbnailLoadRequest.ManifestRequest): List<ThumbnailTrack> =
        request.imageStreams.mapNotNull { stream ->
            val playlistUrl = URI(request.baseUri).resolve(stream.uri).toString()
            when (val result = loader.loadPlaylist(playlistUrl)) {
                is ThumbnailLoaderResult.Failure -> {
                    deficiencyService.report(result.warning)
                    null
                }
                is ThumbnailLoaderResult.Success -> ThumbnailTrack.AdaptiveThumbnailTrack(
                    parsePlaylist(String(result.data), playlistUrl, stream),
                    stream.resolution,
                )
            }
        }

    /**
     * segmentStart is the sum of the durations of the segments already read; segmentDuration and
     * tiles come from the latest tags.
     */
    private fun parsePlaylist(playlist: String, playlistUrl: String, stream: ImageStream): List<Thumbnail> {
        val thumbnails = mutableListOf<Thumbnail>()
        var segmentStart = 0.0
        var segmentDuration = 0.0
        var tiles: Map<String, String> = emptyMap()
        for (line in playlist.lines().map { it.trim() }.filter { it.isNotEmpty() }) {
            when {
                // "#EXTINF:10.0,title" gives 10.0; a value that is not a number throws
                // NumberFormatException out of parsing.
                line.startsWith("#EXTINF:") -> segmentDuration = line.substringAfter(':').substringBefore(',').toDouble()
                line.startsWith("#EXT-X-TILES:") -> tiles = attributes(line.substringAfter(':'))
                // Other tags and comment lines are skipped.
                line.startsWith("#") -> Unit
                else -> {
                    val uri = Uri.parse(URI(playlistUrl).resolve(line).toString())
                    // The tile size comes from RESOLUTION, else the whole image has the stream's
                    // resolution.
                    val size = tiles["RESOLUTION"]?.split('x')?.map { it.toInt() }
                        ?: listOf(stream.resolution.width, stream.resolution.height)
                    val layout = tiles["LAYOUT"]?.split('x')?.map { it.toInt() } ?: listOf(1, 1)
                    // Without DURATION the segment is shared evenly: a 10 s segment with LAYOUT
                    // 5x2 gives 1 s tiles.
                    val tileDuration = tiles["DURATION"]?.toDouble() ?: (segmentDuration / (layout[0] * layout[1]))
                    for (index in 0 until layout[0] * layout[1]) {
                        val start = segmentStart + index * tileDuration
                        // Tiles that would start at or after the segment's end are dropped:
                        // DURATION=4 with LAYOUT 2x2 in a 10 s segment keeps the starts 0, 4 and 8
                        // and drops 12.
                        if (start >= segmentStart + segmentDuration) break
                        // Tiles go row by row: with LAYOUT 5x2 and 160x90 tiles, index 7 is column
                        // 2, row 1, so x is 320 and y is 90.
                        val x = index % layout[0] * size[0]
                        val y = index / layout[0] * size[1]
                        thumbnails += Thumbnail(start, start + tileDuration, x, y, size[0], size[1], uri, line)
                    }
                    segmentStart += segmentDuration
                    // Tile attributes hold for one segment only; a later segment without
                    // #EXT-X-TILES is a single tile.
                    tiles = emptyMap()
                }
            }
        }
        return thumbnails
    }

    /**
     * A pair without '=' gets its whole text as both key and value.
     */
    private fun attributes(list: String): Map<String, String> =
        list.split(',').associate { it.substringBefore('=').trim() to it.substringAfter('=').trim() }
}
