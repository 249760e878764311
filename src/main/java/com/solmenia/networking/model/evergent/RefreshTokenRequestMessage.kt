package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonClass

/**
 * Only refreshToken has no default, so JSON must always supply it.
 */
@JsonClass(generateAdapter = true)
data class RefreshTokenRequestMessage(
    /** Refresh token to be used for receiving new access token.  */
    val refreshToken: String,
    val apiUser: String = "YOUR_API_USER",
    val apiPassword: String = "YOUR_API_PASSWORD",
    val channelPartnerID: String = "YOUR_CHANNEL_PARTNER_ID"
)
