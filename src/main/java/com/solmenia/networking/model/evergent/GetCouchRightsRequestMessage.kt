package com.solmenia.networking.model.evergent

import yi.u_2

/**
 * deviceID has no default, so the adapter throws when JSON omits it.
 */
@u_2(generateAdapter = true)
data class GetCouchRightsRequestMessage(
    val deviceID: String,
    val apiUser: String = "API_USER_PLACEHOLDER",
    val apiPassword: String = "API_PASSWORD_PLACEHOLDER",
    val channelPartnerID: String = "CHANNEL_PARTNER_ID_PLACEHOLDER"
)
