package com.bitmovin.player.core.model

/** What a player is made with: the licence key that its licence check sends. */
data class PlayerContext(val playerLicenseKey: String)
