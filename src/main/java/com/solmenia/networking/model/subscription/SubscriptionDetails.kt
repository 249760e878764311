package com.solmenia.networking.model.subscription

import com.squareup.moshi.JsonClass

/**
 * One Play plan as the billing screens keep it: the offer, its base plan, the plan's price and the
 * offer's price, in micros. Stored as JSON under MONTHLY_PLAN_DETAILS and YEARLY_PLAN_DETAILS.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionDetails(
    @JvmField val offerId: String?,
    @JvmField val basePlanId: String?,
    @JvmField val priceAmountMicros: Long?,
    @JvmField val offerPriceAmountMicros: Long? = null,
)
