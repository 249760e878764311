package com.bitmovin.player.api.casting

import com.bitmovin.player.api.source.SourceConfig

enum class GoogleCastMediaType { Generic, Movie, TvShow }

/** What a receiver shows for a source. */
class GoogleCastMediaInfoConfig @JvmOverloads constructor(
    var mediaType: GoogleCastMediaType = GoogleCastMediaType.Generic,
)

/** Lets the app change the cast media info built for a source. */
fun interface ConfigureMediaInfoCallback {
    fun configure(sourceConfig: SourceConfig): GoogleCastMediaInfoConfig?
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
