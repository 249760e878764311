/*
 * Data class that Moshi maps to a JSON object with three credential strings, which have
 * constructor defaults, and three optional strings: cpCustomerID, email and spAccountID, each
 * defaulting to null.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAccountV2RequestMessage (

	val apiUser: String = "YOUR_API_USER",
	val apiPassword: String = "YOUR_API_PASSWORD",
	val channelPartnerID: String = "YOUR_CHANNEL_PARTNER_ID",
	@Json(name = "cpCustomerID")
	var cpCustomerID : String? = null,
	@Json(name = "email")
	var email : String? = null,
	@Json(name = "spAccountID")
	var spAccountID : String? = null
)
