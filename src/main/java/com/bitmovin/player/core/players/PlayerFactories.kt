package com.bitmovin.player.core.players

import android.content.Context
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.cast.CastSessionBinderFactory
import com.bitmovin.player.core.cast.CastSessionListenerFactory
import com.bitmovin.player.core.event.CastEventEmitter
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.state.PlayerStore
import com.google.android.gms.cast.framework.CastContext
import com.bitmovin.player.core.licensing.ServerLicensingService
import com.bitmovin.player.core.model.PlayerContext
import com.bitmovin.player.core.setup.DefaultPlayer

/** What a player factory makes: the player and what it was made with. */
interface PlayerComponent {
    val player: Player
    val playerContext: PlayerContext
}

private class DefaultPlayerComponent(override val player: Player, override val playerContext: PlayerContext) : PlayerComponent

/**
 * Makes the core's player for a config. The licence check asks the licence server that
 * [com.bitmovin.player.core.licensing.LicenseServers] names.
 */
abstract class BasePlayerFactory {
    open fun create(context: Context, playerConfig: PlayerConfig, playerContext: PlayerContext): PlayerComponent {
        val licensing = ServerLicensingService(com.bitmovin.player.core.licensing.LicenseServers.default)
        return DefaultPlayerComponent(DefaultPlayer(context, playerConfig, playerContext, licensing), playerContext)
    }
}

/** A player with neither cast nor ads. */
class DefaultPlayerFactory private constructor() : BasePlayerFactory() {
    companion object {
        private val INSTANCE = DefaultPlayerFactory()
        @JvmStatic fun instance(): DefaultPlayerFactory = INSTANCE
    }
}

/**
 * A player that can cast: the cast session listener is bound to the framework's session manager with the
 * player's store and events (the store follows the session's connection; CastStarted and CastStopped are
 * the player's events), until the player is destroyed.
 */
class CastPlayerFactory private constructor() : BasePlayerFactory() {
    override fun create(context: Context, playerConfig: PlayerConfig, playerContext: PlayerContext): PlayerComponent {
        val licensing = ServerLicensingService(com.bitmovin.player.core.licensing.LicenseServers.default)
        val eventEmitter = PlayerEventEmitter()
        val store = PlayerStore()
        val player = DefaultPlayer(context, playerConfig, playerContext, licensing, eventEmitter, store)
        val castSessionListener = CastSessionListenerFactory.newInstance(store, eventEmitter, CastEventEmitter())
        val binder = CastSessionBinderFactory.newInstance(store, eventEmitter, CastContext.getSharedInstance(context), castSessionListener)
        eventEmitter.next(PlayerEvent.Destroy::class) { binder.dispose() }
        return DefaultPlayerComponent(player, playerContext)
    }

    companion object {
        private val INSTANCE = CastPlayerFactory()
        @JvmStatic fun instance(): CastPlayerFactory = INSTANCE
    }
}

/** A player with ads; the ad SDK is not in the build, so ads are not scheduled. */
class AdsPlayerFactory private constructor() : BasePlayerFactory() {
    companion object {
        private val INSTANCE = AdsPlayerFactory()
        @JvmStatic fun instance(): AdsPlayerFactory = INSTANCE
    }
}

class CastAdsPlayerFactory private constructor() : BasePlayerFactory() {
    companion object {
        private val INSTANCE = CastAdsPlayerFactory()
        @JvmStatic fun instance(): CastAdsPlayerFactory = INSTANCE
    }
}

/** The player that plays ads for another player. */
class AdvertisingPlayerFactory private constructor() : BasePlayerFactory() {
    companion object {
        private val INSTANCE = AdvertisingPlayerFactory()
        @JvmStatic fun instance(): AdvertisingPlayerFactory = INSTANCE
    }
}
