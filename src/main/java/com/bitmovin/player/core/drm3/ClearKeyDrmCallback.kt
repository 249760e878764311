package com.bitmovin.player.core.drm3

import com.bitmovin.player.api.drm.ClearKeyConfig
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import java.util.UUID

/**
 * The licence of a ClearKey source, answered from its config's keys: the key request's JSON
 * names the key id that entries without a kid are given.
 */
class ClearKeyDrmCallback(private val clearKeyConfig: ClearKeyConfig) : MediaDrmCallback {
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        throw UnsupportedOperationException()
    }

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        val keyId = getKeyId(DrmInitData.SchemeData(uuid, "application/json", request.data))
        return createClearKeyRequest(clearKeyConfig, keyId).toString().toByteArray()
    }
}
