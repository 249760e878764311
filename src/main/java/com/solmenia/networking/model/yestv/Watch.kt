package com.solmenia.networking.model.yestv

import com.squareup.moshi.JsonClass

// Written from WatchJsonAdapter (the class was not in the tree): the watch tab's banner setting.
@JsonClass(generateAdapter = true)
data class Watch(
    @JvmField val shouldShowAds: Boolean = false,
)
