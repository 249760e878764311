/*
 * Holds a favourite player's name and id, both mutable, nullable and null by default.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritePlayer (
     var playerName: String? = null,
     var playerId: String? = null
)
