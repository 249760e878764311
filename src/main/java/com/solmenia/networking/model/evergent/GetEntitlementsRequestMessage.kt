package com.solmenia.networking.model.evergent

import yi.u_2

/**
 * Keys missing from JSON take these defaults, but an explicit null is rejected.
 */
@u_2(generateAdapter = true)
data class GetEntitlementsRequestMessage(
    val apiUser: String = "API_USER_PLACEHOLDER",
    val apiPassword: String = "API_PASSWORD_PLACEHOLDER",
    val channelPartnerID: String = "CHANNEL_PARTNER_ID_PLACEHOLDER"
)
