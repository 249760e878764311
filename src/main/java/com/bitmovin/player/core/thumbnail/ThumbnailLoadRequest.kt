package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.core.imp.ImageStream

/** What DefaultThumbnailService asks to load: a configured WebVTT thumbnail track, or an HLS manifest's image streams. */
internal sealed class ThumbnailLoadRequest {
    data class UrlRequest(val url: String) : ThumbnailLoadRequest()

    data class ManifestRequest(val baseUri: String, val imageStreams: List<ImageStream>) : ThumbnailLoadRequest()
}
