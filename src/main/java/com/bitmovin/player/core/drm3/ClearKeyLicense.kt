/*
 * Builds a ClearKey license request as a JSON object with type "temporary" and one JWK per config
 * entry, and reads a key id from JSON init data. The two internal functions only forward to the
 * private builders that do the JSON work.
 */
package com.bitmovin.player.core.drm3

import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.core.json.JsonProvider
import com.bitmovin.player.core.util.ClearKeyHelper
import com.google.android.exoplayer2.drm.DrmInitData.SchemeData as PsshInitData
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal fun createClearKeyRequest(config: ClearKeyConfig, uid: String): JsonObject {
    return buildClearKeyRequest(config, uid)
}

internal fun getKeyId(psshInitData: PsshInitData): String {
    return extractKeyId(psshInitData)
}

/**
 * The keys array follows the order of config.entries, and every JWK gets the same uid; an empty
 * config gives an empty keys array.
 */
private fun buildClearKeyRequest(config: ClearKeyConfig, uid: String): JsonObject {
    return buildJsonObject {
        put("type", "temporary")
        put("keys", buildJsonArray {
            for (entry in config.entries) {
                add(ClearKeyHelper.toJwk(entry, uid))
            }
        })
    }
}

// Reads the first key id from the "kids" array of the JSON init data, or returns an empty string.
private fun extractKeyId(psshInitData: PsshInitData): String {
    // The data must be non-null, and its bytes are decoded as UTF-8 and parsed as any JSON
    // element, so a non-object root also gives the empty result.
    val manifest = JsonProvider.json.decodeFromString(JsonElement.serializer(), String(psshInitData.data!!))
    return if (manifest is JsonObject && manifest.containsKey("kids")) {
        val kids = manifest["kids"] as JsonArray
        kids[0].jsonPrimitive.content
    } else ""
}
