package com.solmenia.networking.model.evergent

import yi.p_2
import yi.u_2

/**
 * Missing version and txMsg keys fall back to "V2" and "Success".
 */
@u_2(generateAdapter = true)
data class TransactionReferenceMsgX(
    @p_2(name = "version")
    var version: String = "V2",
    @p_2(name = "billingAddress")
    var billingAddress: BillingAddress?,
    @p_2(name = "txID")
    var txID: String?,
    @p_2(name = "txMsg")
    var txMsg: String = "Success"
)
