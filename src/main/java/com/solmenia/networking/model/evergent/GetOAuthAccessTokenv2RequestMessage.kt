/*
 * Holds a JSON request object with twelve properties, of which only deviceMessage must be
 * supplied. Moshi reads and writes it through GetOAuthAccessTokenv2RequestMessageJsonAdapter in
 * the same package.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonClass

/**
 * The eight nullable strings default to null, and the last three default to fixed strings, so
 * callers can leave any of them out.
 */
@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
@JsonClass(generateAdapter = true)
data class GetOAuthAccessTokenv2RequestMessage(
    val contactUserName: String? = null,
    val contactPassword: String? = null,
    val sessionExpiryPeriod: String? = null,
    val deviceMessage: DeviceMessage,     //This is an object

    val socialLoginType: String? = null,
    val socialLoginID: String? = null,
    val socialLoginToken: String? = null,

    val spAccountID: String? = null,
    val cpCustomerID: String? = null,

    // Required Attributes
    val apiUser: String = "YOUR_API_USER",
    val apiPassword: String = "YOUR_API_PASSWORD",
    val channelPartnerID: String = "YOUR_CHANNEL_PARTNER_ID",


    )
