/*
 * Holds only the three credential fields, each non-null with a fixed default, so a no-argument
 * instance is valid.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetActiveSubscriptionsRequest(
    val apiUser: String = "API_USER",
    val apiPassword: String = "API_PASSWORD",
    val channelPartnerID: String = "CHANNEL_PARTNER_ID"

)
