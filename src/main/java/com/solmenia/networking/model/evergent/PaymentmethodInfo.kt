package com.solmenia.networking.model.evergent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Payment method information.
 */
@JsonClass(generateAdapter = true)
data class PaymentmethodInfo(
    @Json(name = "label") var label: String = "Google Wallet",
    @Json(name = "makeAutoPayment") val makeAutoPayment: Boolean = true,
    @Json(name = "transactionReferenceMsg") var transactionReferenceMsg: TransactionReferenceMsg?
)
