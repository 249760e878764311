/*
 * Moshi-serialized message in which apiUser, apiPassword and channelPartnerID default to fixed
 * strings when omitted, plus a nullable list of ParameterMesg entries under parameterMesgs.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAccountDetailsRequestMessage(
    val apiUser: String = "YOUR_API_USER",
    val apiPassword: String = "YOUR_API_PASSWORD",
    val channelPartnerID: String = "YOUR_CHANNEL_PARTNER_ID",
    @Json(name = "parameterMesgs")
    var parameterMesgs: List<ParameterMesg>?
)
