/*
 * Holds the body of a user-creation request for Moshi JSON. Every field except gender and
 * deviceMessage has a default, so callers must pass those two. isGenerateJWT defaults to true, and
 * apiUser, apiPassword and channelPartnerID default to fixed non-null strings.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserRequestMessage(
    val customerUsername: String? = null,
    val customerPassword: String? = null,
    val nickName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val dateOfBirth: String? = null,
    val gender: String?,
    val isGenerateJWT : Boolean = true,
    val deviceMessage: DeviceMessage,
    val socialLoginType: String? = null,
    val socialLoginID: String? = null,
    val socialLoginToken: String? = null,
    val apiUser: String = "API_USER",
    val apiPassword: String = "API_PASSWORD",
    val channelPartnerID: String = "CHANNEL_PARTNER_ID",
    val spAccountID: String? = null,
    val cpCustomerID: String? = null,
    val fullName: String? = null,
    val country: String? = null,
    val phone: String? = null,
    val postalCode: String? = null,
    val promoCodeToApply: String? = null

)
