/*
 * Turns one image stream tag into either a stream or a warning that the caller can report and then
 * carry on.
 */
package com.bitmovin.player.core.imp

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.util.HttpHeaderProvider
import com.bitmovin.player.core.util.Resolution

/** An HLS image stream (`#EXT-X-IMAGE-STREAM-INF`): its media playlist URI and tile resolution. */
internal data class ImageStream(val uri: String, val resolution: Resolution)

/**
 * Failure is typed with Nothing, so it fits a result of any T.
 */
internal sealed class HlsManifestParserResult<out T> {
    data class Success<T>(val value: T) : HlsManifestParserResult<T>()
    data class Failure(val warning: SourceEvent.Warning) : HlsManifestParserResult<Nothing>()
}

/** Reads an `#EXT-X-IMAGE-STREAM-INF` tag's URI and RESOLUTION (the receiver parses attribute lists). */
internal fun HttpHeaderProvider.parseImageStream(segment: String): HlsManifestParserResult<ImageStream> {
    // Everything after the first colon is the attribute list, e.g.
    // URI="img.m3u8",RESOLUTION=320x180.
    val attributes = getHeaders(segment.substringAfter(':'))
    val uri = attributes["URI"]
    // "320x180" gives [320, 180]; a part that is not an integer is dropped, so "320xabc" leaves
    // one value and fails the check below.
    val size = attributes["RESOLUTION"]?.split('x')?.mapNotNull { it.trim().toIntOrNull() }
    if (uri == null || size == null || size.size != 2) {
        return HlsManifestParserResult.Failure(
            SourceEvent.Warning(SourceWarningCode.ThumbnailParsingFailed, "Invalid image stream: $segment"),
        )
    }
    return HlsManifestParserResult.Success(ImageStream(uri, Resolution(size[0], size[1])))
}
