/*
 * Carries the request body for adding and removing favourite players, teams and notification tags,
 * serialized by a Moshi-generated adapter. Every list defaults to null, and the three account
 * fields default to fixed strings.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOrRemoveFavouritesRequestMessage(
    val favouriteType: String?,
    val favoritePlayersToAdd: List<FavoritePlayer>? = null,
    val favoritePlayersToRemove: List<FavoritePlayer>? = null,
    val favoriteTeamsToAdd: List<String>? = null,
    val favoriteTeamsToRemove: List<String>? = null,
    val notificationTagsToAdd: List<String>? = null,
    val notificationTagsToRemove: List<String>? = null,
    val apiUser: String = "API_USER",
    val apiPassword: String = "API_PASSWORD",
    val channelPartnerID: String = "CHANNEL_PARTNER_ID"
)
