package com.bitmovin.player.core.cast

/** The player component's manager of the cast sources (ComponentAFactory's); disposed with the cast player. */
interface CastSourcesManager {
    fun dispose()
}
