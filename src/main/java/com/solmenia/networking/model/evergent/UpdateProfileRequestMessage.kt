/*
 * Holds the fields of a profile-update request; every property except the three credential fields
 * is nullable and defaults to null.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use UpdateProfileRequestMessageJsonAdapter; apiUser,
 * apiPassword and channelPartnerID fall back to fixed strings when omitted.
 */
@JsonClass(generateAdapter = true)
data class UpdateProfileRequestMessage(
    val email: String? = null,
    val nickName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val addressMsg: AddressMsg? = null,
    val homePhone: String? = null,
    val mobileNumber: String? = null,
    val socialProfilePic: String? = null,
    val profilePic: String? = null,
    val gender: String? = null,
    val dateOfBirth: Long? = null,
    val cpCustomerID: String? = null,
    val spAccountID: String? = null,
    val socialLoginType: String? = null,
    val apiUser: String = "API_USER_PLACEHOLDER",
    val apiPassword: String = "API_PASSWORD_PLACEHOLDER",
    val channelPartnerID: String = "CHANNEL_PARTNER_ID_PLACEHOLDER",
    val customerUsername: String? = null
)
