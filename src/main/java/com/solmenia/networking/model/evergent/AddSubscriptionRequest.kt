/*
 * Holds a subscription request body for Moshi. The account fields and rateType fall back to fixed
 * strings, while paymentmethodInfo and service have no default and must be passed, possibly as
 * null.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddSubscriptionRequest(
    val apiUser: String = "API_USER",
    val apiPassword: String = "API_PASSWORD",
    val channelPartnerID: String = "CHANNEL_PARTNER_ID",
    @Json(name = "paymentmethodInfo") var paymentmethodInfo: PaymentmethodInfo?,
    @Json(name = "rateType") var rateType: String = "Google Wallet",
    @Json(name = "service") var service: List<Service>?
)
