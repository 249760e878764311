package com.bitmovin.player.core.util

import com.google.android.exoplayer2.util.MimeTypes as ExoMimeTypes

/** The MIME types the core gives ExoPlayer for each source type. */
enum class MimeTypes(val mimeType: String) {
    Dash(ExoMimeTypes.APPLICATION_MPD),
    Hls(ExoMimeTypes.APPLICATION_M3U8),
    SmoothStreaming(ExoMimeTypes.APPLICATION_SS);

    /** Containers of progressive sources. */
    enum class Container(val mimeType: String) {
        Mp4(ExoMimeTypes.VIDEO_MP4),
    }

    /** MIME types of side-loaded files. */
    enum class MimeType(val value: String) {
        WebVtt(ExoMimeTypes.TEXT_VTT),
    }
}
