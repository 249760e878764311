/*
 * Builds a Player by resolving a license key, picking one of five player factories from the
 * advertising flag, cast state and build ad support, then binding the created wrapper to its
 * DefaultPlayer. Helpers read the key from the app manifest, cast playlist sources to their
 * internal type and emit warning events.
 */
@file:JvmName("PlayerFactory")

package com.bitmovin.player.core.setup

import android.content.Context
import android.content.pm.PackageManager
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.casting.BitmovinCastManager
import com.bitmovin.player.core.ads.FeatureFlags
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.model.InternalSource
import com.bitmovin.player.core.model.PlayerContext
import com.bitmovin.player.core.players.AdsPlayerFactory
import com.bitmovin.player.core.players.AdvertisingPlayerFactory
import com.bitmovin.player.core.players.CastAdsPlayerFactory
import com.bitmovin.player.core.players.CastPlayerFactory
import com.bitmovin.player.core.players.DefaultPlayerFactory

/**
 * Creates a new [Player] instance with the specified [context] and [playerConfig].
 *
 * @param context The context to use for the player.
 * @param playerConfig The configuration to use for the player.
 * @param canSetupAdvertising Whether to setup advertising on the player.
 *
 * @return
 * The created player instance.
 */
fun createPlayer(
    context: Context,
    playerConfig: PlayerConfig,
    canSetupAdvertising: Boolean = false,
): Player {
    // Resolved first, so a missing key throws LicenseKeyMissingException before any factory is
    // used.
    val playerContext = PlayerContext(
        playerLicenseKey = resolveLicenseKey(context, playerConfig, canSetupAdvertising),
    )

    val isCastEnabled = BitmovinCastManager.isInitialized() &&
        playerConfig.remoteControlConfig.isCastEnabled
    val isAdsEnabledInBuild = FeatureFlags.isAdsSupportedByBuild

    // Branches are checked in order, so canSetupAdvertising wins over everything else; for
    // example, cast disabled with ads supported by the build reaches the else branch and uses
    // AdsPlayerFactory.
    val wrapper = when {
        canSetupAdvertising -> AdvertisingPlayerFactory.instance().create(context, playerConfig, playerContext)
        !isCastEnabled && !isAdsEnabledInBuild ->
            DefaultPlayerFactory.instance().create(context, playerConfig, playerContext)

        isCastEnabled && !isAdsEnabledInBuild ->
            CastPlayerFactory.instance().create(context, playerConfig, playerContext)

        isCastEnabled && isAdsEnabledInBuild ->
            CastAdsPlayerFactory.instance().create(context, playerConfig, playerContext)

        else ->
            AdsPlayerFactory.instance().create(context, playerConfig, playerContext)
    }

    // The cast throws ClassCastException if a factory yields a player of another type; the wrapper
    // is attached before the player is returned.
    val player = wrapper.player as DefaultPlayer

    player.attachWrapper(wrapper)
    return player
}

private fun resolveLicenseKey(
    context: Context,
    playerConfig: PlayerConfig,
    canSetupAdvertising: Boolean,
): String {
    // Advertising players get a fixed key and never consult the config or the manifest.
    if (canSetupAdvertising) return "advertising"

    val configLicenseKey = playerConfig.key
    // The config key takes precedence over the manifest value; if neither is present, player
    // creation fails with LicenseKeyMissingException.
    return configLicenseKey ?: context.readLicenseKey() ?: throw LicenseKeyMissingException()
}

internal fun Context.readLicenseKey(): String? {
    return try {
        // API 33 and up use the ApplicationInfoFlags overload of getApplicationInfo; lower levels
        // use the int-flag overload.
        val applicationInfo = if (EnvironmentUtil.getBuildSdkInt() >= 33) {
            val appInfoFlags = PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            packageManager
                .getApplicationInfo(applicationContext.packageName, appInfoFlags)
        } else {
            packageManager
                .getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
        }

        applicationInfo?.metaData?.getString(BITMOVIN_PLAYER_LICENSE_KEY)
    } catch (th: Throwable) {
        // Any failure, such as the package not being found, yields null, so the caller falls
        // through to throwing LicenseKeyMissingException.
        null
    }
}

internal fun PlaylistConfig.toInternalSources(): List<InternalSource> {
    // Each source is cast, so a playlist holding a Source that is not an InternalSource throws
    // ClassCastException; an empty playlist gives an empty list.
    return sources.map { it as InternalSource }
}

internal fun warnIncorrectApiUsage(eventEmitter: PlayerEventEmitter, message: String) {
    eventEmitter.emitIncorrectApiUsage(message)
}

internal fun warnFeatureUnsupported(eventEmitter: PlayerEventEmitter, message: String) {
    eventEmitter.emitFeatureUnsupported(message)
}

private fun PlayerEventEmitter.emitIncorrectApiUsage(message: String) {
    emit(PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, message))
}

private fun PlayerEventEmitter.emitFeatureUnsupported(message: String) {
    emit(PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, message))
}

/**
 * Name of the manifest meta-data entry that readLicenseKey looks up.
 */
private const val BITMOVIN_PLAYER_LICENSE_KEY = "BITMOVIN_PLAYER_LICENSE_KEY"
