package com.solmenia.networking.model.yestv

import com.squareup.moshi.JsonClass

/**
 * A TV provider as the configuration lists it (tveAuthentication.tvProviders), joined with what the
 * AccessEnabler says of it. isPremium marks a provider the app supports; mrss is the resource
 * title template and metadataZipKey the metadata name that holds the viewer's zip.
 */
@JsonClass(generateAdapter = true)
data class TvProvider(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val logoUrl: String?,
    @JvmField val logoUrlWhite: String?,
    @JvmField val isPremium: Boolean,
    @JvmField val appStoreUrl: String?,
    @JvmField val mvpdAuthPerAggregator: Boolean = false,
    @JvmField val mvpdPassiveAuthnEnabled: Boolean = false,
    @JvmField val mvpdTempPass: Boolean = false,
    @JvmField val mrss: String?,
    @JvmField val metadataZipKey: String?,
)
