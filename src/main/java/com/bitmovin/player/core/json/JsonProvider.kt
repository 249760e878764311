package com.bitmovin.player.core.json

import kotlinx.serialization.json.Json

/** The core's one JSON format: what it sends a cast receiver, and the ClearKey init data it reads. */
object JsonProvider {
    val json: Json = Json { ignoreUnknownKeys = true }
}
