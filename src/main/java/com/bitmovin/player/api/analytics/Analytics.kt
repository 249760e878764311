package com.bitmovin.player.api.analytics

/** What the app can do with the analytics of a player. */
interface AnalyticsApi {
    val userId: String?
    fun sendCustomDataEvent(customData: com.bitmovin.analytics.api.CustomData)
}

interface SourceAnalyticsApi {
    val customData: com.bitmovin.analytics.api.CustomData
}
