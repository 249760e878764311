/*
 * Three strings, each with a default value, so an empty JSON object still builds one. Moshi
 * generates its adapter.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetEntitlementsRequestMessage(
    val apiUser: String = "API_USER_PLACEHOLDER",
    val apiPassword: String = "API_PASSWORD_PLACEHOLDER",
    val channelPartnerID: String = "CHANNEL_PARTNER_ID_PLACEHOLDER"
)
