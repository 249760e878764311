/*
 * Exposes a source's analytics metadata and keeps an optional AnalyticsAdapter in step with it:
 * attachAdapter pushes the current metadata, and later customData changes are stored and forwarded
 * to whatever adapter is attached.
 */
package com.bitmovin.player.analytics.plugin

import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.analytics.SourceAnalyticsApi
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.plugin.Plugin

class SourceAnalyticsPlugin(
    private val source: Source,
    private var sourceMetadata: SourceMetadata,
) : Plugin, SourceAnalyticsApi {

    private var analyticsAdapter: AnalyticsAdapter? = null

    override val metadata: SourceMetadata
        get() = sourceMetadata

    override var customData: CustomData
        get() = sourceMetadata.customData
        set(customData) {
            // Metadata is replaced with a copy, so a later attachAdapter call pushes the new
            // customData too.
            sourceMetadata = sourceMetadata.copy(customData = customData)
            analyticsAdapter?.setCustomData(source, customData)
        }

    fun asAnalyticsApi(): SourceAnalyticsApi {
        return this
    }

    fun attachAdapter(analyticsAdapter: AnalyticsAdapter?) {
        // Passing null detaches the current adapter and pushes nothing.
        analyticsAdapter?.setSourceMetadata(source, sourceMetadata)
        this.analyticsAdapter = analyticsAdapter
    }
}
