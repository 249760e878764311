/*
 * Request body holding a device ID plus three credential strings that default when JSON omits
 * them.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetCouchRightsRequestMessage(
    /** ID of the device. */
    val deviceID: String,
    val apiUser: String = "YOUR_API_USER",
    val apiPassword: String = "YOUR_API_PASSWORD",
    val channelPartnerID: String = "YOUR_CHANNEL_PARTNER_ID"
)
