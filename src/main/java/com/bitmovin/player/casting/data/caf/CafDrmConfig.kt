package com.bitmovin.player.casting.data.caf

import com.bitmovin.player.core.drm.DrmSystem
import kotlinx.serialization.Serializable

/**
 * A source's DRM as a cast receiver gets it: the [drmSystem], where its licence comes from ([licenseUrl]; ClearKey's
 * keys inline as a data URI), the licence requests' [headers] and whether they go [withCredentials].
 */
@Serializable
data class CafDrmConfig(
    val drmSystem: DrmSystem,
    val licenseUrl: String,
    val headers: Map<String, String>,
    val withCredentials: Boolean,
)
