/*
 * Request body with nullable encryptedZip and mvpdID plus three credential strings that take fixed
 * defaults when omitted.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddTVESubscriptionRequestMessage (
    val encryptedZip: String?,
    val mvpdID: String?,
    val apiUser: String = "API_USER",
    val apiPassword: String ="API_PASSWORD",
    val channelPartnerID: String = "CHANNEL_PARTNER_ID"
)
