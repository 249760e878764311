package com.bitmovin.player.core.deficiency

import com.bitmovin.player.api.event.SourceEvent

/** Where a source's parts report what goes wrong with the source (warnings and errors). */
interface DeficiencyService2 {
    fun report(event: SourceEvent)
}

/** The player's deficiency service, as the player-wide parts take it. */
interface DeficiencyService : DeficiencyService2
