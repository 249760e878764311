/*
 * Holds one restore-purchase entry for Moshi, where quantity defaults to "1" and serviceType to
 * "PACKAGE" when the JSON omits them.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceRestorePurchase(
    @Json(name = "parentAppServiceId")
    var parentAppServiceId: String?,
    @Json(name = "quantity")
    var quantity: String = "1",
    @Json(name = "serviceType")
    var serviceType: String = "PACKAGE"
)
