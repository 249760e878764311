// A stand-in for the analytics collector's interface (com.bitmovin.analytics), which is not served:
// its factory makes a collector that keeps what it is given and sends nothing.
package com.bitmovin.analytics.bitmovin.player.api

import android.content.Context
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.DefaultMetadata
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.source.Source

interface IBitmovinPlayerCollector {
    fun attachPlayer(player: Player)
    fun detachPlayer()
    fun sendCustomDataEvent(customData: CustomData)
    fun setCustomData(source: Source, customData: CustomData)
    fun getCustomData(source: Source): CustomData
    fun setSourceMetadata(source: Source, sourceMetadata: SourceMetadata)
    fun getSourceMetadata(source: Source): SourceMetadata
    val userId: String
    val impressionId: String

    object Factory {
        /**
         * Ignores its arguments and returns a collector that reports nothing; the library's
         * collector sends analytics for the attached player.
         */
        @JvmStatic
        fun create(context: Context, config: AnalyticsConfig, defaultMetadata: DefaultMetadata): IBitmovinPlayerCollector =
            KeepingCollector()
    }

    private class KeepingCollector : IBitmovinPlayerCollector {
        private var player: Player? = null
        private val customData = HashMap<Source, CustomData>()
        private val metadata = HashMap<Source, SourceMetadata>()
        override val userId: String = java.util.UUID.randomUUID().toString()
        override val impressionId: String = java.util.UUID.randomUUID().toString()
        override fun attachPlayer(player: Player) { this.player = player }
        override fun detachPlayer() { player = null }
        /**
         * Drops the event, which the library sends to analytics.
         */
        override fun sendCustomDataEvent(customData: CustomData) = Unit
        override fun setCustomData(source: Source, customData: CustomData) { this.customData[source] = customData }
        override fun getCustomData(source: Source): CustomData = customData[source] ?: CustomData()
        override fun setSourceMetadata(source: Source, sourceMetadata: SourceMetadata) { metadata[source] = sourceMetadata }
        override fun getSourceMetadata(source: Source): SourceMetadata = metadata[source] ?: SourceMetadata()
    }
}
