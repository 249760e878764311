package com.solmenia.networking.model.evergent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Models a transaction reference for Moshi, defaulting version to "V2" and txMsg to "Success" when
 * absent, with a nullable billing address and transaction ID.
 */
@JsonClass(generateAdapter = true)
data class TransactionReferenceMsg(
    @Json(name = "version")
    var version: String = "V2",
    @Json(name = "billingAddress")
    var billingAddress: BillingAddress?,
    @Json(name = "txID")
    var txID: String?,
    @Json(name = "txMsg")
    var txMsg: String = "Success"
)
