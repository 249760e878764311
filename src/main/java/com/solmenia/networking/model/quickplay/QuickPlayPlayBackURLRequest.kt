/*
 * Playback URL request body. deviceName, playbackMode and urlParameters have defaults, and the
 * hand-written adapter tracks which of them appeared in the JSON.
 */
package com.solmenia.networking.model.quickplay

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickPlayPlayBackURLRequest(
    @Json(name = "deviceId")
    val deviceID: String,
    val deviceName: String = "androidmobile",
    @Json(name = "contentId")
    val contentID: String,
    @Json(name = "contentTypeId")
    val contentTypeID: String,
    val catalogType: String,
    val mediaFormat: String,
    val drm: String,
    val delivery: String,
    val playbackMode: String? = null,
    val urlParameters : UrlAdParameters? = null
)
