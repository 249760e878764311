package com.solmenia.networking.model.evergent

import yi.p_2
import yi.u_2

/**
 * Missing quantity and serviceType keys fall back to "1" and "PACKAGE".
 */
@u_2(generateAdapter = true)
data class ServiceRestorePurchase(
    @p_2(name = "parentAppServiceId")
    var parentAppServiceId: String?,
    @p_2(name = "quantity")
    var quantity: String = "1",
    @p_2(name = "serviceType")
    var serviceType: String = "PACKAGE"
)
