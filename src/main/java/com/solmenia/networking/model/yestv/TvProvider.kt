package com.solmenia.networking.model.yestv

import com.squareup.moshi.JsonClass

// Written from TvProviderJsonAdapter (the class was not in the tree): a TV provider of the
// configuration; the three mvpd flags default to false when absent.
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
