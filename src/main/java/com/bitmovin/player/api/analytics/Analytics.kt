package com.bitmovin.player.api.analytics

import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.SourceMetadata

/** What the app can do with the analytics of a player. */
interface AnalyticsApi {
    val impressionId: String?
    val userId: String?
    fun sendCustomDataEvent(customData: CustomData)
}

/** The analytics metadata of a source; changing [customData] reports it. */
interface SourceAnalyticsApi {
    val metadata: SourceMetadata
    var customData: CustomData

    companion object {
        /** The analytics of [source], when the analytics plugin was added to it. */
        @JvmStatic
        fun from(source: com.bitmovin.player.api.source.Source): SourceAnalyticsApi? =
            com.bitmovin.player.core.internal.getExtensionPoint(source)
                .getPlugin(com.bitmovin.player.analytics.plugin.SourceAnalyticsPlugin::class)
    }
}
