package com.bitmovin.player.api.casting

import com.bitmovin.player.api.source.SourceConfig

enum class GoogleCastMediaType { Generic, Movie, TvShow, MusicTrack }

/** What a receiver shows for a source. */
class GoogleCastMediaInfoConfig(var mediaType: GoogleCastMediaType) {
    constructor() : this(GoogleCastMediaType.Generic)

    /** The core's Java callers' form: [mask] bit 1 leaves [mediaType] at its default, Generic ([marker] is unused). */
    constructor(mediaType: GoogleCastMediaType?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) GoogleCastMediaType.Generic else mediaType!!)
}

/** Lets the app change the cast media info built for a source. */
fun interface ConfigureMediaInfoCallback {
    fun onConfigure(sourceConfig: SourceConfig): GoogleCastMediaInfoConfig?
}

/** Casting: whether it is on and what the receiver is sent. */
class RemoteControlConfig @JvmOverloads constructor(
    var receiverStylesheetUrl: String? = null,
    var customReceiverConfig: Map<String, String> = emptyMap(),
    var isCastEnabled: Boolean = true,
    var sendManifestRequestsWithCredentials: Boolean = false,
    var sendSegmentRequestsWithCredentials: Boolean = false,
    var sendDrmLicenseRequestsWithCredentials: Boolean = false,
    var onConfigureMediaInfo: ConfigureMediaInfoCallback? = null,
)
