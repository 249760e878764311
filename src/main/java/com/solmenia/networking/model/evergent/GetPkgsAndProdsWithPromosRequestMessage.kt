/*
 * Holds a JSON request object whose only required property is packageItems; the other six have
 * fixed defaults, and Moshi handles it through GetPkgsAndProdsWithPromosRequestMessageJsonAdapter.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonClass

@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
@JsonClass(generateAdapter = true)
data class GetPkgsAndProdsWithPromosRequestMessage(

    val packageItems: List<String>,
    val dmaID:String = "001",
    val returnPkgAppChannels: Boolean = true,
    val returnPackagesHavingProduct: String = "T",

    // Required
    val apiUser: String = "YOUR_API_USER",
    val apiPassword: String = "YOUR_API_PASSWORD",
    val channelPartnerID: String = "YOUR_CHANNEL_PARTNER_ID"

    )
