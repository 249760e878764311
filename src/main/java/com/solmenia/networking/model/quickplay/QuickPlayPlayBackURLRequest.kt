package com.solmenia.networking.model.quickplay

import yi.p_2
import yi.u_2

/**
 * deviceName falls back to "androidmobile"; the adapter's mask bit 1 records whether the JSON
 * supplied it.
 */
@u_2(generateAdapter = true)
data class QuickPlayPlayBackURLRequest(
    @p_2(name = "deviceId")
    val deviceID: String,
    val deviceName: String = "androidmobile",
    @p_2(name = "contentId")
    val contentID: String,
    @p_2(name = "contentTypeId")
    val contentTypeID: String,
    val catalogType: String,
    val mediaFormat: String,
    val drm: String,
    val delivery: String,
    val playbackMode: String? = null,
    val urlParameters : UrlAdParameters? = null
)
