package com.bitmovin.player.api.deficiency.exception

/** Thrown when a player is created with no licence key in its config or in the manifest. */
class LicenseKeyMissingException : Exception(
    "No licence key was given in the PlayerConfig or in the manifest's BITMOVIN_PLAYER_LICENSE_KEY meta-data."
)

class NoConnectionException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause)

class UnsupportedDrmException @JvmOverloads constructor(
    val reason: Int = 0,
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
