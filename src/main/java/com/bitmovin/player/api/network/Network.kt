package com.bitmovin.player.api.network

enum class HttpRequestType {
    ManifestDash, ManifestHlsMaster, ManifestHlsVariant, ManifestSmooth, MediaProgressive, MediaAudio,
    MediaVideo, MediaSubtitles, MediaThumbnails, DrmLicenseWidevine, DrmLicenseClearKey, KeyHlsAes, Unknown,
}

/** A request the player makes: [url], [headers], [body] and [method]. */
class HttpRequest @JvmOverloads constructor(
    var url: String,
    var headers: MutableMap<String, String> = mutableMapOf(),
    var body: ByteArray? = null,
    var method: String = "GET",
)

/** Network settings of the player. */
class NetworkConfig @JvmOverloads constructor(
    var preprocessHttpRequestCallback: Any? = null,
    var preprocessHttpResponseCallback: Any? = null,
)
