@file:JvmName("Logger2")

package com.bitmovin.player.core.threading

import com.bitmovin.player.core.json.JsonProvider
import kotlinx.serialization.json.Json

/**
 * The core's three JSON formats that ThreadingHelper hands out: the core's reading format
 * (unknown keys ignored, as [JsonProvider]'s), a writing one that also writes default values,
 * and kotlinx's default (strict) format.
 */
private val writingJson: Json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
}

fun mainScope(): Json = JsonProvider.json

fun ioScope(): Json = writingJson

fun defaultScope(): Json = Json.Default
