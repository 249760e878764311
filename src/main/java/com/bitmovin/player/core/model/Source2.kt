package com.bitmovin.player.core.model

import com.bitmovin.player.core.events.EventEmitter3

/** A source inside the core: its [id], whether it is live, and where its events go. */
interface Source2 : com.bitmovin.player.api.source.Source {
    val id: String
    val isLive: Boolean
    val eventEmitter: EventEmitter3
}

/** The core's source as the source registry and resolver hand it out. */
interface Source : Source2 {
    /** The session the source plays in while the playlist holds it. */
    var session: SourceSession?

    /** Ends the source's playback state: it is unloaded and no longer attached to a player. */
    fun unload()

    /** Hands out the source's DRM session manager (reused by a clear source that follows it); null: none. */
    val drmManagerProvider: com.bitmovin.player.core.source.DrmManagerProvider? get() = null

    /** Where the source's errors go (DRM and loading errors of the engine); null: nowhere. */
    fun getDeficiencyService2(): com.bitmovin.player.core.deficiency.DeficiencyService2? = null
}

/** Hands out the sources of the player's playlist. */
interface SourceProvider {
    val sources: List<Source>
    /** The source that plays now; throws when there is none. */
    val activeSource: Source
    val currentSource: Source?
    fun getSource(id: String): Source
    fun findSource(id: String): Source?
}

/** The player's configuration and the values derived from it. */
interface ConfigService {
    val playerConfig: com.bitmovin.player.api.PlayerConfig
    val config: com.bitmovin.player.api.PlayerConfig get() = playerConfig
    val playlistOptions: com.bitmovin.player.api.playlist.PlaylistOptions
    /** The length of the live DVR window in seconds. */
    val dvrWindowDuration: Double
    /** The furthest time shift allowed (negative seconds). */
    val maxTimeShiftLimit: Double
}
