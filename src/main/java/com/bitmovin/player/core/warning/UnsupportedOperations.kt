package com.bitmovin.player.core.warning

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.EventEmitter2

object UnsupportedOperations {
    /** Warns that the player does not support [operation] in its current setup. */
    @JvmStatic
    fun emitUnsupported(eventEmitter: EventEmitter2, operation: String) {
        eventEmitter.emit(
            PlayerEvent.Warning(
                PlayerWarningCode.FeatureContextuallyUnsupported,
                "The operation '$operation' is not supported in the current context",
            ),
        )
    }
}
