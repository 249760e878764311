/*
 * Loads ad tags through the IMA SDK, creating one AdsLoader per scheduled ad item and keeping it
 * in a map keyed by that request's user context. load builds the request and starts it. The SDK
 * then calls one of two shared listeners: a successful load initializes the AdsManager and hands
 * it to the item, and an error is forwarded to the AdsListener. Either path removes the loader
 * from the map and detaches the listeners. The SDK polls the content position through a progress
 * provider, and the video container in place at load time decides between video and audio ad
 * display.
 */
package com.bitmovin.player.core.ads

import android.content.Context
import android.view.ViewGroup

import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.model.ConfigService
import com.bitmovin.player.core.playback2.TimeService
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.util.ComponentFactory
import com.bitmovin.player.core.util.toMilliseconds
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

internal class ImaAdsController(
    private val context: Context,
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter2,
    private val configService: ConfigService,
    private val timeService: TimeService,
    private val adPlayer: VideoAdPlayer,
    private val dependencyCreator: ComponentFactory,
    videoContainer: ViewGroup?,
) : AdLoader, AdSchedulerControl {

    /**
     * These listener instances are shared by every loader, so releaseLoader can detach them from
     * any loader it removes.
     */
    private val adsLoadedListener = AdsLoader.AdsLoadedListener { adsManagerLoadedEvent ->
        handleAdsManagerLoaded(adsManagerLoadedEvent)
    }
    private val adErrorListener = AdErrorEvent.AdErrorListener { adErrorEvent ->
        handleAdError(adErrorEvent)
    }
    /**
     * The SDK polls this for the content position, which VMAP schedules use to place breaks.
     */
    private val contentProgressProvider = ContentProgressProvider {
        getVideoProgressUpdate()
    }

    /**
     * Holds only loaders whose request has not yet completed. Each entry is removed on success or
     * on error.
     */
    private val loaders = mutableMapOf<AdsRequestUserContext, AdsLoader>()
    private var videoContainer: ViewGroup? = videoContainer
    private var listener: AdsListener? = null
    private val imaSdkSettings = createImaSdkSettings()

    /**
     * The context object is both the map key and the request's userRequestContext, which is how
     * the SDK callbacks find the item and loader again.
     */
    override fun load(scheduledAdItem: ScheduledAdItem) {
        scheduledAdItem.notifyStatus(AdItemStatus.LOADING)
        val requestUserContext = AdsRequestUserContext(scheduledAdItem)
        val adsRequest: AdsRequest = ImaSdkFactory.getInstance().createAdsRequest()
        // Only the source at adSourceIndex is requested, so each call loads a single tag for the
        // item.
        val bitmovinAdSource = scheduledAdItem.getAdItem().sources[scheduledAdItem.adSourceIndex]
        adsRequest.adTagUrl = bitmovinAdSource.tag
        adsRequest.userRequestContext = requestUserContext
        adsRequest.contentProgressProvider = contentProgressProvider
        // The source timeout is converted to milliseconds as a float before it is set on the
        // request.
        adsRequest.vastLoadTimeout = bitmovinAdSource.vastLoadTimeout.toMilliseconds().toFloat()
        scheduledAdItem.bindDestinations(eventEmitter)
        val loader = createAdsLoader()
        loaders[requestUserContext] = loader

        // Read at request time, so a later setAdContainer does not change what this item was told.
        val supportsVideo = videoContainer != null
        scheduledAdItem.notifySupportsVideo(supportsVideo)

        loader.requestAds(adsRequest)
        val message = "request ad: ${adsRequest.adTagUrl} $scheduledAdItem"
        InternalLogger.debug(message)
        logger.info(message)
    }

    /**
     * Example: at 12.5 s of a 60 s stream it reports 12500 ms of 60000 ms. While the duration is
     * still -1.0 it reports VIDEO_TIME_NOT_READY.
     */
    private fun getVideoProgressUpdate(): VideoProgressUpdate {
        // A duration of -1.0 means the content duration is not known yet
        return if (timeService.duration == -1.0) {
            VideoProgressUpdate.VIDEO_TIME_NOT_READY
        } else {
            VideoProgressUpdate(
                store.playbackState.time.value.toMilliseconds(),
                timeService.duration.toMilliseconds(),
            )
        }
    }

    /**
     * Errors without a request context are still reported to the listener, with a null item and
     * config, and no loader is released because none can be identified.
     */
    private fun handleAdError(adErrorEvent: AdErrorEvent) {
        val requestUserContext = adErrorEvent.userRequestContext
        var item: ScheduledAdItem? = null
        var adConfig: ScheduledAdBreakConfig? = null
        if (requestUserContext != null) {
            val adsRequestUserContext = adErrorEvent.userRequestContext as AdsRequestUserContext
            releaseLoader(adsRequestUserContext)
            item = adsRequestUserContext.getAdItem()
            // The tag type is not known at this point, so the config is marked Unknown.
            adConfig = ScheduledAdBreakConfig(item, AdTagType.Unknown)
        }

        listener?.onAdError(
            item,
            adErrorEvent.error.errorCodeNumber,
            adErrorEvent.error.message,
            adConfig,
        )
    }

    private fun handleAdsManagerLoaded(adsManagerLoadedEvent: AdsManagerLoadedEvent) {
        val userRequestContext = adsManagerLoadedEvent.userRequestContext as AdsRequestUserContext
        val scheduledAdItem = userRequestContext.getAdItem()
        // Elapsed milliseconds since the request context's start timestamp; this value is reported
        // in AdManifestLoaded.
        val d = System.currentTimeMillis() - userRequestContext.loadStartTimestamp

        val adsManager = adsManagerLoadedEvent.adsManager
        // The configured callback receives the manager before init runs with the rendering
        // settings.
        notifyAdsManagerAvailable(adsManager)

        val renderingsSettings: AdsRenderingSettings = dependencyCreator.createAdsRenderingSettings2()
        renderingsSettings.applyUiElements(configService.config.advertisingConfig.imaUiElements)
        adsManager.init(renderingsSettings)
        scheduledAdItem.notifyAdsManager(adsManager)

        // A VAST tag becomes a single scheduled break, placed using the current content duration
        // (0.0 while unknown). A VMAP tag only gets a config, because its breaks come from the
        // manager itself.
        if (scheduledAdItem.isVast()) {
            val adConfig =
                ScheduledImaAdBreak(
                    scheduledAdItem,
                    timeService.duration.takeIf { it != -1.0 }
                        ?: 0.0,
                    AdTagType.Vast,
                )
            scheduledAdItem.notifyAdConfig(adConfig)
            scheduledAdItem.notifyScheduledAdBreak(adConfig)
        } else {
            scheduledAdItem.notifyAdConfig(
                ScheduledAdBreakConfig(scheduledAdItem, AdTagType.Vmap),
            )
        }

        eventEmitter.emit(
            PlayerEvent.AdManifestLoaded(
                scheduledAdItem.getAdConfig(),
                scheduledAdItem.getAdBreak(),
                d,
            ),
        )

        val message =
            "loaded ad: ${scheduledAdItem.getAdItem().sources[scheduledAdItem.adSourceIndex].tag}"
        InternalLogger.debug(message)
        logger.info(message)
        // The item keeps the AdsManager, so the loader can be released once the status is LOADED.
        scheduledAdItem.notifyStatus(AdItemStatus.LOADED)
        releaseLoader(userRequestContext)
    }

    /**
     * Removing from the map first makes a second release for the same context do nothing.
     */
    private fun releaseLoader(context: AdsRequestUserContext) {
        loaders.remove(context)?.run {
            removeAdErrorListener(adErrorListener)
            removeAdsLoadedListener(adsLoadedListener)
            InternalLogger.debug("release AdsLoader: $this, AdItem: ${context.getAdItem().getAdItem()}")
        }
    }

    private fun notifyAdsManagerAvailable(adsManager: AdsManager) {
        configService.config.advertisingConfig.adsManagerAvailableCallback?.onAdsManagerAvailable(
            adsManager,
        )
    }

    private fun createAdsLoader(): AdsLoader {
        val container = createAdDisplayContainer()
        return ImaSdkFactory.getInstance().createAdsLoader(
            context,
            imaSdkSettings,
            container,
        ).also {
            it.addAdErrorListener(adErrorListener)
            it.addAdsLoadedListener(adsLoadedListener)
            InternalLogger.debug("created AdsLoader: $it")
        }
    }

    /**
     * The choice is made per loader. With a view group the SDK gets a video container; without one
     * it gets an audio-only container. Both paths emit an Info event, and companion slots are
     * attached either way.
     */
    private fun createAdDisplayContainer(): AdDisplayContainer {
        val container =
            videoContainer
                ?.let {
                    eventEmitter.emit(PlayerEvent.Info("Prepare IMA for video ads"))
                    ImaSdkFactory.createAdDisplayContainer(it, adPlayer)
                }
                ?: run {
                    eventEmitter.emit(PlayerEvent.Info("Prepare IMA for audio ads"))
                    ImaSdkFactory.createAudioAdDisplayContainer(context, adPlayer)
                }
        configService.config.advertisingConfig.companionAdContainers?.let {
            container.companionSlots = it.toCompanionSlots()
        }
        return container
    }

    /**
     * Built once, when the controller is constructed, and shared by all loaders. The user hook
     * runs first, so the fixed player type, version, auto-play and debug values assigned after it
     * override anything the hook sets for them.
     */
    private fun createImaSdkSettings(): ImaSdkSettings =
        ImaSdkFactory.getInstance().createImaSdkSettings().apply {
            configService.config.advertisingConfig.beforeInitialization?.beforeInitialization(this)
            playerType = "bitmovin-player-android"
            playerVersion = "3.42.0"
            autoPlayAdBreaks = false
            isDebugMode = false
        }

    override fun reset() {
        // Keys are copied to a list because releaseLoader removes entries from the map while the
        // loop runs.
        loaders.keys.toList().forEach { key -> releaseLoader(key) }
    }

    /**
     * Only loaders created after this call use the new container.
     */
    override fun setAdContainer(existing: ViewGroup?, new: ViewGroup?) {
        videoContainer = new
    }

    override fun setListener(listener: AdsListener?) {
        this.listener = listener
    }

    override fun release() {
        reset()
    }
}
