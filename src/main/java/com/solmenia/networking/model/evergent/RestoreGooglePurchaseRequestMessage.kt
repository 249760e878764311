/*
 * Data class that Moshi maps to a JSON object with three credential strings, which have
 * constructor defaults, plus a nullable paymentmethodInfo and a nullable mutable service list.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestoreGooglePurchaseRequestMessage (

	val apiUser: String = "YOUR_API_USER",
	val apiPassword: String = "YOUR_API_PASSWORD",
	val channelPartnerID: String = "YOUR_CHANNEL_PARTNER_ID",
	@Json(name = "paymentmethodInfo")
	var paymentmethodInfo : PaymentmethodInfo?,
	@Json(name = "service")
	var service : MutableList<ServiceRestorePurchase>?
)
