package com.bitmovin.player.api.network

enum class HttpRequestType {
    ManifestDash, ManifestHlsMaster, ManifestHlsVariant, ManifestSmooth, MediaProgressive, MediaAudio,
    MediaVideo, MediaSubtitles, MediaThumbnails, DrmLicenseWidevine, DrmLicenseClearKey, KeyHlsAes, Unknown,
}

/** A request the player makes: [url], [headers], [body] and [method]. */
open class HttpRequest @JvmOverloads constructor(
    var url: String,
    var headers: MutableMap<String, String> = mutableMapOf(),
    var body: ByteArray? = null,
    var method: String = "GET",
)

/** Network settings of the player. */
class NetworkConfig @JvmOverloads constructor(
    var preprocessHttpRequestCallback: PreprocessHttpRequestCallback? = null,
    var preprocessHttpResponseCallback: PreprocessHttpResponseCallback? = null,
)

/** A response the player received for [request] from [url]: [status], [headers] and [body]. */
class HttpResponse(
    val request: HttpRequest,
    val url: String,
    val status: Int,
    val headers: Map<String, List<String>>,
    var body: ByteArray,
)

/** Lets the app change a request of [type] before the player sends it. */
fun interface PreprocessHttpRequestCallback {
    fun preprocessHttpRequest(type: HttpRequestType, request: HttpRequest): java.util.concurrent.Future<HttpRequest>?
}

/** Lets the app change a response of [type] before the player reads it. */
fun interface PreprocessHttpResponseCallback {
    fun preprocessHttpResponse(type: HttpRequestType, response: HttpResponse): java.util.concurrent.Future<HttpResponse>?
}
