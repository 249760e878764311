/*
 * Request body for a password change, with three required password strings plus three credential
 * strings that take fixed defaults when omitted.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequestMessage (
    val oldPassword: String,
    val newPassword: String,
    val confirmNewpassword: String,
    val apiUser: String = "API_USER",
    val apiPassword: String ="API_PASSWORD",
    val channelPartnerID: String = "CHANNEL_PARTNER_ID"
)
