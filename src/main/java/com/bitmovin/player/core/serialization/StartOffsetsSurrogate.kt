package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.source.TimelineReferencePoint
import kotlinx.serialization.Serializable

/** The start settings of a source as the receiver reads them; each add() fills its own field. */
@Serializable
internal class StartOffsetsSurrogate {
    var enabled: Boolean? = null
        private set
    var startOffset: Double? = null
        private set
    var timelineReference: TimelineReferencePoint? = null
        private set

    fun add(enabled: Boolean) {
        this.enabled = enabled
    }

    fun add(startOffset: Double?) {
        this.startOffset = startOffset
    }

    fun add(timelineReference: TimelineReferencePoint?) {
        this.timelineReference = timelineReference
    }
}
