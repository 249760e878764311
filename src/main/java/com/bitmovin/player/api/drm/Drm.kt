package com.bitmovin.player.api.drm

import java.util.UUID

/** The DRM of a source: the licence server at [licenseUrl] of the system [uuid]. */
open class DrmConfig(
    open val licenseUrl: String?,
    val uuid: UUID,
) {
    var httpHeaders: MutableMap<String, String>? = null

    /** Whether the DRM sessions of this config are kept for the next source with the same config. */
    open fun shouldKeepDrmSessionsAlive(): Boolean = false

    /** Whether an expiring offline licence is renewed (else it is released and fetched again). */
    var isLicenseRenewable: Boolean = true
}

class WidevineConfig @JvmOverloads constructor(
    override val licenseUrl: String?,
    var preferredSecurityLevel: String? = null,
    var shouldKeepDrmSessionsAlive: Boolean = false,
    var prepareMessageCallback: PrepareMessageCallback? = null,
    var prepareLicenseCallback: PrepareLicenseCallback? = null,
) : DrmConfig(licenseUrl, UUID) {
    override fun shouldKeepDrmSessionsAlive(): Boolean = shouldKeepDrmSessionsAlive

    companion object {
        @JvmField val UUID: UUID = java.util.UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
    }
}

data class ClearKeyConfigEntry @JvmOverloads constructor(val key: String, val kid: String? = null)

class ClearKeyConfig private constructor(
    licenseUrl: String?,
    val entries: Array<ClearKeyConfigEntry>,
) : DrmConfig(licenseUrl, UUID) {
    constructor(licenseUrl: String) : this(licenseUrl, emptyArray())
    constructor(entries: Array<ClearKeyConfigEntry>) : this(null, entries)

    companion object {
        @JvmField val UUID: UUID = java.util.UUID(-0x1d8e62a7567a4c37L, 0x781AB030AF78D30EL)
    }
}

fun interface PrepareMessageCallback {
    fun prepareMessage(keyMessage: ByteArray): ByteArray
}

fun interface PrepareLicenseCallback {
    fun prepareLicense(licenseResponse: ByteArray): ByteArray
}

/** The DRM data a manifest carries, of [type]. */
data class DrmData(val data: Any?, val type: Type) {
    enum class Type { PsshBox, Pssh, Unknown }
}

/** A request carrying the DRM data [drmData] of the manifest. */
class DrmRequest(
    val drmData: DrmData,
    url: String,
    headers: MutableMap<String, String>,
    body: ByteArray?,
    method: String,
) : com.bitmovin.player.api.network.HttpRequest(url, headers, body, method)
