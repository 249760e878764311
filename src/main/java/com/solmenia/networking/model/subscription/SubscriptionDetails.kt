package com.solmenia.networking.model.subscription

import com.squareup.moshi.JsonClass

// Written from SubscriptionDetailsJsonAdapter and BillingManager (the class was not in the tree):
// the offer and base plan of a store subscription and its first and last phase prices.
@JsonClass(generateAdapter = true)
data class SubscriptionDetails(
    @JvmField val offerId: String?,
    @JvmField val basePlanId: String?,
    @JvmField val priceAmountMicros: Long?,
    @JvmField val offerPriceAmountMicros: Long? = null,
)
