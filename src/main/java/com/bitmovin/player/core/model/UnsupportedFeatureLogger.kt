package com.bitmovin.player.core.model

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.EventEmitter2

/** Tells the app that a feature is not available in the player's current context (e.g. while casting). */
object UnsupportedFeatureLogger {
    /** Emits [message] as a FeatureContextuallyUnsupported warning instead of throwing. */
    @JvmStatic
    fun log(eventEmitter: EventEmitter2, message: String) {
        eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, message))
    }
}
