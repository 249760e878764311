/*
 * Data class for a JSON service object with nullable appServiceId and serviceId, which have no
 * defaults, and quantity and serviceType strings defaulting to "1" and "PACKAGE".
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Service (

	@Json(name = "appServiceId")
	var appServiceId : String?,
	@Json(name = "serviceId")
	var serviceId : String?,
	@Json(name = "quantity")
	var quantity : String = "1",
	@Json(name = "serviceType")
	var serviceType : String = "PACKAGE"
)
