package com.bitmovin.player.core.players

import android.content.Context
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.base.coroutines.DefaultScopeProvider
import com.bitmovin.player.core.cast.CastManagerFactory
import com.bitmovin.player.core.cast.CastMediaController
import com.bitmovin.player.core.cast.CastMediaLoader
import com.bitmovin.player.core.cast.CastSessionBinderFactory
import com.bitmovin.player.core.cast.CastSourceTracker
import com.bitmovin.player.core.model.Source
import com.bitmovin.player.core.model.SourceProvider
import com.bitmovin.player.core.util.ComponentFactory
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
        val castContext = CastContext.getSharedInstance(context)
        val binder = CastSessionBinderFactory.newInstance(store, eventEmitter, castContext, castSessionListener)
        val mediaHandOver = handOverMedia(playerConfig, player, eventEmitter, castContext)
        eventEmitter.next(PlayerEvent.Destroy::class) {
            binder.dispose()
            mediaHandOver.destroy()
        }
        return DefaultPlayerComponent(player, playerContext)
    }

    /**
     * What CastPlaybackController does on a session's start, with the core's own parts (CastMediaController,
     * CastMediaLoader, MediaQueueBuilder, GoogleCastMediaInfoBuilder): the player's source (if it has one) goes to the
     * receiver, from the local time once it has played (else from its start offset), playing if it was playing when the
     * session began (local playback pauses then). CastPlaybackController itself needs the casting CorePlayer
     * (core/model/CastPlayer), not in the build. Returns the source tracker to destroy with the player.
     */
    private fun handOverMedia(
        playerConfig: PlayerConfig,
        player: DefaultPlayer,
        eventEmitter: PlayerEventEmitter,
        castContext: CastContext,
    ): CastSourceTracker {
        val sourceProvider = PlayerSources(player)
        val dependencyCreator = ComponentFactory()
        val loader = CastMediaLoader(dependencyCreator, DefaultScopeProvider(), eventEmitter)
        val sourceTracker = CastManagerFactory.create(castContext, eventEmitter, sourceProvider)
        val controller = CastMediaController(playerConfig, dependencyCreator, sourceProvider, castContext, loader, sourceTracker)
        var wasPlayingBeforeCast = false
        var hasPlayed = false
        eventEmitter.on(PlayerEvent.Playing::class) { hasPlayed = true }
        eventEmitter.on(PlayerEvent.CastWaitingForDevice::class) {
            wasPlayingBeforeCast = player.isPlaying
            player.pause()
        }
        eventEmitter.on(PlayerEvent.CastStarted::class) {
            // without a source there is nothing to hand over (the source provider has no active source)
            if (sourceProvider.currentSource == null) return@on
            val startOffset = if (hasPlayed) player.currentTime else null
            controller.loadPlaylist(
                PlaylistConfig(sourceProvider.sources), player.playbackSpeed.toDouble(), wasPlayingBeforeCast, null, startOffset, false,
            )
        }
        return sourceTracker
    }

    companion object {
        private val INSTANCE = CastPlayerFactory()
        @JvmStatic fun instance(): CastPlayerFactory = INSTANCE
    }
}

/** The player's source as the cast parts ask for it: the one it has loaded, if any. */
private class PlayerSources(private val player: DefaultPlayer) : SourceProvider {
    override val sources: List<Source> get() = listOfNotNull(player.source as? Source)
    override val activeSource: Source get() = currentSource ?: throw IllegalStateException("There is no active source")
    override val currentSource: Source? get() = sources.firstOrNull()
    override fun getSource(id: String): Source = findSource(id) ?: throw IllegalStateException("No source with id " + id)
    override fun findSource(id: String): Source? = sources.firstOrNull { it.id == id }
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
