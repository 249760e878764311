package com.bitmovin.player.core.deficiency

import com.bitmovin.player.api.event.SourceEvent

/** Where a source's parts report what goes wrong with the source (warnings and errors). */
interface DeficiencyService2 {
    fun report(event: SourceEvent)

    /** Reports a source error as SourceEvent.Error, the exception as its data. */
    fun emitError(code: com.bitmovin.player.api.deficiency.SourceErrorCode, error: Throwable?, message: String) =
        report(SourceEvent.Error(code, message, error))
}

/** The player's deficiency service, as the player-wide parts take it. */
interface DeficiencyService : DeficiencyService2 {
    /** Reports a player error (PlayerEvent.Error, the exception as its data). */
    fun emitError(code: com.bitmovin.player.api.deficiency.PlayerErrorCode, error: Throwable?, message: String)
}
