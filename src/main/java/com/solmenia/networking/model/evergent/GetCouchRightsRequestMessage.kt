/*
 * Holds a required deviceID and three strings with default values. The annotation asks Moshi to
 * generate its JSON adapter.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCouchRightsRequestMessage(
    val deviceID: String,
    val apiUser: String = "API_USER_PLACEHOLDER",
    val apiPassword: String = "API_PASSWORD_PLACEHOLDER",
    val channelPartnerID: String = "CHANNEL_PARTNER_ID_PLACEHOLDER"
)
