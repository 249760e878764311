package com.bitmovin.player.core.drm3

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.google.android.exoplayer2.drm.DummyExoMediaDrm
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import org.slf4j.LoggerFactory
import java.util.UUID

/**
 * The media DRM of a source: the platform's for the scheme, at the Widevine config's preferred
 * security level if it names one; a scheme the device lacks gives a DRM that opens no session.
 */
class MediaDrmProvider(private val sourceId: String, private val drmConfig: DrmConfig) : ExoMediaDrm.Provider {
    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm {
        return try {
            val mediaDrm = FrameworkMediaDrm.newInstance(uuid)
            (drmConfig as? WidevineConfig)?.preferredSecurityLevel?.let { mediaDrm.setPropertyString("securityLevel", it) }
            mediaDrm
        } catch (e: UnsupportedDrmException) {
            LoggerFactory.getLogger(MediaDrmProvider::class.java).error("DRM scheme $uuid not supported for source $sourceId", e)
            DummyExoMediaDrm()
        }
    }
}
