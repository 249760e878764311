@file:JvmName("PlayerFactory")

package com.bitmovin.player.core.adplayer

import android.content.Context
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.ads.AdEventsListener
import com.bitmovin.player.core.setup.AdPlayer
import com.bitmovin.player.core.setup.createPlayer

/** Creates the player that plays ads: the core's player made for advertising (see createPlayer). */
fun create(context: Context, playerConfig: PlayerConfig): AdPlayer =
    AdvertisingPlayer(createPlayer(context, playerConfig, canSetupAdvertising = true))

/**
 * The ad player over a core player: an ad's tag URL is loaded as its source, stop unloads it, and
 * the listeners hear of the ad's time, seeks, pauses, resumes and end from the player's events.
 */
private class AdvertisingPlayer(private val player: Player) : AdPlayer, Player by player {
    override fun load(tagUrl: String) = player.load(SourceConfig.fromUrl(tagUrl))

    override fun stop() = player.unload()

    override fun addListener(listener: AdEventsListener) {
        player.on(PlayerEvent.TimeChanged::class) { listener.onTimeUpdate(it.time) }
        player.on(PlayerEvent.Seek::class) { listener.onSeek(it.from.time, it.to.time) }
        player.on(PlayerEvent.Paused::class) { listener.onAdPaused() }
        player.on(PlayerEvent.Playing::class) { listener.onAdResumed() }
        player.on(PlayerEvent.PlaybackFinished::class) { listener.onAdCompleted() }
    }
}
