package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.drm.ClearKeyConfigEntry
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.Transient

/**
 * A DRM config as the web UI reads it: clear-key entries, or a Widevine part made of the licence
 * URL and headers (built from the transient constructor values).
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
internal class DrmConfigSurrogate(
    @Transient private val licenseUrl: String? = null,
    @Transient private val httpHeaders: Map<String, String>? = null,
    @Serializable(with = ClearKeyEntriesSerializer::class) val clearKeyEntries: List<ClearKeyConfigEntry>? = null,
) {
    // Always written: its initializer reads the transient constructor values, so it is no default.
    @EncodeDefault
    var widevine: WidevineConfigSurrogate? =
        if (clearKeyEntries == null) WidevineConfigSurrogate(licenseUrl, httpHeaders?.map { HttpHeader(it.key, it.value) }) else null
        private set
}

/** The Widevine part of [DrmConfigSurrogate]. */
@Serializable
internal data class WidevineConfigSurrogate(
    val licenseUrl: String?,
    val httpHeaders: List<HttpHeader>?,
)

/** The clear-key entries with the entries' own serializer. */
internal object ClearKeyEntriesSerializer : KSerializer<List<ClearKeyConfigEntry>> by ListSerializer(ClearKeyConfigEntrySerializer.INSTANCE)
