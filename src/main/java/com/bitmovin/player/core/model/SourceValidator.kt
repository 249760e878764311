package com.bitmovin.player.core.model

/** Checks a source before the playlist takes it. */
object SourceValidator {
    /** A source instance plays in one player only: one already attached to a player is refused. */
    @JvmStatic
    fun validate(source: Source) {
        require(!source.isAttachedToPlayer) { "The source ${source.id} is already attached to a player" }
    }
}
