/*
 * Carries a device ID plus three account fields with fixed default strings, serialized by a
 * Moshi-generated adapter.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOrUpdateCouchRightsRequestMessage(
    val deviceID: String,
    val apiUser: String = "API_USER",
    val apiPassword: String = "API_PASSWORD",
    val channelPartnerID: String = "CHANNEL_PARTNER_ID"
)
