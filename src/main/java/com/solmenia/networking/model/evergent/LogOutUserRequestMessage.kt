/*
 * JSON request object of three string properties, each with a fixed default, so it can be built
 * without arguments.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogOutUserRequestMessage(
    val apiUser: String = "YOUR_API_USER",
    val apiPassword: String = "YOUR_API_PASSWORD",
    val channelPartnerID: String = "YOUR_CHANNEL_PARTNER_ID"

)
