/*
 * Moshi-generated adapter model for overlay settings; image_name and tag_name map to camelCase
 * properties and become null when those keys are absent.
 */
package com.solmenia.networking.model.quickplay

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Overlay(
    val enable: String?,
    @Json(name = "image_name")
    val imageName: String? = null,
    val position: String?,
    val transparency: Long?,
    @Json(name = "tag_name")
    val tagName: String? = null
)
