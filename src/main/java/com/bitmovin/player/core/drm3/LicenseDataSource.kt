package com.bitmovin.player.core.drm3

import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.HttpDataSource
import java.util.UUID

/**
 * The licence requests of a DRM config, posted to its licence URL through the player's data
 * sources; a [RequestTransform] rewrites each key message before it is sent and each licence
 * before it reaches the DRM.
 */
class LicenseDataSource(licenseUrl: String?, dataSourceFactory: HttpDataSource.Factory) : MediaDrmCallback {
    interface RequestTransform {
        fun transformMessage(data: ByteArray): ByteArray
        fun transformLicense(data: ByteArray): ByteArray
    }

    private val httpCallback = HttpMediaDrmCallback(licenseUrl, dataSourceFactory)
    private var requestTransform: RequestTransform? = null

    fun setKeyRequestProperty(name: String, value: String) {
        httpCallback.setKeyRequestProperty(name, value)
    }

    fun setRequestTransform(requestTransform: RequestTransform?) {
        this.requestTransform = requestTransform
    }

    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray =
        httpCallback.executeProvisionRequest(uuid, request)

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        val transform = requestTransform ?: return httpCallback.executeKeyRequest(uuid, request)
        val message = ExoMediaDrm.KeyRequest(transform.transformMessage(request.data), request.licenseServerUrl, request.requestType)
        return transform.transformLicense(httpCallback.executeKeyRequest(uuid, message))
    }
}
