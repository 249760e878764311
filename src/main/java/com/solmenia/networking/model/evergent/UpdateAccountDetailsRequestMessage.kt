package com.solmenia.networking.model.evergent

import yi.p_2
import yi.u_2

/**
 * Only parameterMesgs has an explicit JSON name; the three credential fields carry defaults.
 */
@u_2(generateAdapter = true)
data class UpdateAccountDetailsRequestMessage(
    val apiUser: String = "YOUR_API_USER",
    val apiPassword: String = "YOUR_API_PASSWORD",
    val channelPartnerID: String = "YOUR_CHANNEL_PARTNER_ID",
    @p_2(name = "parameterMesgs")
    var parameterMesgs: List<ParameterMesg>?
)
