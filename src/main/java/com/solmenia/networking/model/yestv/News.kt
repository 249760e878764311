package com.solmenia.networking.model.yestv

import com.squareup.moshi.JsonClass

// Written from NewsJsonAdapter (the class was not in the tree): a banner ad slot of one tab.
@JsonClass(generateAdapter = true)
data class News(
    @JvmField val start: Int,
    @JvmField val repeatInterval: Int,
    @JvmField val adType: String,
    @JvmField val imageUrl: String?,
    @JvmField val callToActionUrl: String?,
)
