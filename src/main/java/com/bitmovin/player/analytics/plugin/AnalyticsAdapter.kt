package com.bitmovin.player.analytics.plugin

import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.source.Source

/** The analytics collector as the player's plugins see it; a() attaches a player, null detaches. */
interface AnalyticsAdapter : com.bitmovin.player.api.analytics.AnalyticsApi {
    fun setCustomData(source: Source, customData: CustomData)
    fun setSourceMetadata(source: Source, sourceMetadata: SourceMetadata)
    fun a(player: Player?)
}
