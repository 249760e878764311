/*
 * The player core's ad scheduling runs here with interfaces replaced by reflective recording
 * proxies, which store each call as its method name and argument array. The tests find the
 * listeners registered through those records and call them to simulate events. The tests cover
 * AdScheduler's one-at-a-time queue, AdSchedulerImpl's time-driven loading and handover, the JSON
 * form of AdvertisingConfig, an IMA load through AdComponentFactory, and how the scheduled ad
 * player maps IMA events to PlayerEvents and to the ad-break flag in PlayerStore. The main looper
 * is idled wherever work goes through a main-looper Handler.
 */
package com.bitmovin.player.core

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.ads.AdEventEmitter
import com.bitmovin.player.core.ads.AdItemLoader
import com.bitmovin.player.core.ads.AdItemStatus
import com.bitmovin.player.core.ads.AdScheduler
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.advertising.ima.ImaUiElement
import com.bitmovin.player.core.serialization.AdvertisingConfigSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import com.bitmovin.player.core.ads.AdSchedulerImpl
import com.bitmovin.player.core.ads.AdLoader
import com.bitmovin.player.core.ads.AdPlayback
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.state.PlaybackAction
import com.bitmovin.player.core.ads.ScheduledAdItem
import com.bitmovin.player.core.ads.ScheduledAdItemManager
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.model.PlaybackController
import com.bitmovin.player.core.playback2.TimeService
import com.bitmovin.player.core.setup.AdPlayer
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.core.ads.LinearAd
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.playlist.PlaylistOptions
import com.bitmovin.player.core.ads.AdComponentFactory
import com.bitmovin.player.core.ads.AdLoaderListener
import com.bitmovin.player.core.ads.AdPlayerFactory
import com.bitmovin.player.core.ads.ScheduledImaAdBreak
import com.bitmovin.player.core.model.ConfigService
import com.bitmovin.player.core.util.ComponentFactory
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * Robolectric supplies the main Looper, Handler and application context that the ad components are
 * built on.
 */
@RunWith(RobolectricTestRunner::class)
class AdQueueTest {
    /** An interface whose calls are recorded; numbers answer 10, the rest their zero value. */
    private inline fun <reified T> recording(calls: MutableList<Pair<String, Array<Any?>>>, answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name to (args ?: arrayOf())
            // An entry in answers wins over the type defaults, even when its value is null.
            if (m.name in answers) return@newProxyInstance answers[m.name]
            // Doubles answer 10.0, booleans false, and ints and floats 0. Every other return type,
            // void and objects included, gets null. Any TimeService query returning a Double
            // therefore reads 10.0 in these tests.
            when (m.returnType) {
                Double::class.javaPrimitiveType -> 10.0
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Float::class.javaPrimitiveType -> 0f
                else -> null
            }
        } as T

    /**
     * Each item is a Progressive pre-roll, and its tag is what identifies it in the recorded load
     * and play calls.
     */
    private fun item(tag: String) = ScheduledAdItem(AdItem("pre", AdSource(AdSourceType.Progressive, tag)))

    @Test
    fun adItemsPlayOneAtATimeInOrderAndFailedOnesNever() {
        val calls = mutableListOf<Pair<String, Array<Any?>>>()
        val adPlayer = recording<AdPlayer>(calls)
        val timeService = recording<TimeService>(mutableListOf())
        val store = PlayerStore()
        val events = PlayerEventEmitter()
        // Work the scheduler posts to this main-looper Handler only runs when the test idles the
        // looper.
        val scheduler = AdScheduler(adPlayer, Handler(Looper.getMainLooper()), store, timeService,
            recording<PlaybackController>(mutableListOf()), AdEventEmitter(adPlayer, events, timeService), events, ScheduledAdItemManager())
        // Returns the first argument of each recorded load call, in call order, which is what the
        // ad player was asked to load.
        fun loads() = calls.filter { it.first == "load" }.map { it.second[0] }

        val loader = AdItemLoader()
        // An item already in ERROR is skipped: it never reaches load, as the first assertion after
        // idling shows.
        scheduler.scheduleAdItem(item("failed.mp4").apply { status = AdItemStatus.ERROR })
        val first = item("first.mp4").also { loader.load(it) }
        scheduler.scheduleAdItem(first)
        scheduler.scheduleAdItem(item("second.mp4").also { loader.load(it) })
        shadowOf(Looper.getMainLooper()).idle()
        // Only first.mp4 loads even though two usable items are queued, because the second waits
        // for the first to end. The store's ad-break flag is on from this point.
        assertEquals(listOf("first.mp4"), loads())
        assertTrue(store.state.adBreakState.value)

        // the ad player loads the first ad, plays it to its end: the second one loads
        @Suppress("UNCHECKED_CAST")
        fun fire(event: Any) = calls.filter { it.first == "on" && (it.second[0] as? kotlin.reflect.KClass<*>)?.isInstance(event) == true }
            .forEach { (it.second[1] as (Any) -> Unit)(event) }
        fire(SourceEvent.Load(recording<com.bitmovin.player.api.source.Source>(mutableListOf())))
        // The source Load event marks the first ad as running.
        assertTrue(scheduler.isAd())
        fire(PlayerEvent.PlaybackFinished())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AdItemStatus.DESTROYED, first.status)
        // PlaybackFinished ends the first ad: after idling it is DESTROYED and second.mp4 becomes
        // the next load.
        assertEquals(listOf("first.mp4", "second.mp4"), loads())
    }

    @Test
    fun theAdScheduleLoadsItemsAheadAndHandsThemOverWhenPlaybackReachesThem() {
        val calls = mutableListOf<Pair<String, Array<Any?>>>()
        val store = PlayerStore()
        val events = PlayerEventEmitter()
        val scheduler = AdSchedulerImpl(store, events, ScopeProvider.create(), recording<TimeService>(mutableListOf()),
            recording<AdLoader>(calls), recording<AdPlayback>(calls), null)
        // Maps the recorded calls with the given name to each item's first source tag, in call
        // order.
        fun handed(name: String) = calls.filter { it.first == name }.map { (it.second[0] as ScheduledAdItem).adItem.sources[0].tag }
        // Emits a time update and idles the looper, so the scheduler's reaction has run before the
        // next assertion.
        fun time(t: Double) { events.emit(PlayerEvent.TimeChanged(t)); shadowOf(Looper.getMainLooper()).idle() }

        // the content is 10 s long; before playback starts a due IMA pre-roll (no ad container) only flags the break
        scheduler.scheduleAd(ScheduledAdItem(AdItem("pre", AdSource(AdSourceType.Ima, "pre.xml"))))
        assertTrue(scheduler.isAdBreakActive())
        assertEquals(listOf<String>(), handed("load"))

        // playing: a mid-roll at 5 s loads 2 s ahead and plays at 5 s; the IMA pre-roll loads but can't play
        store.dispatch(PlaybackAction.SetPlaybackState(PlaybackState.Playing))
        // Mid-roll at offset "5" with a 2.0 s lead, so loading should begin at 5 − 2 = 3.0 s.
        scheduler.scheduleAd(ScheduledAdItem(AdItem(arrayOf(AdSource(AdSourceType.Progressive, "mid.mp4")), "5", null, 2.0)))
        // The post-roll is scheduled now but is only handed to playback at PlaybackFinished.
        scheduler.scheduleAd(ScheduledAdItem(AdItem("post", AdSource(AdSourceType.Progressive, "post.mp4"))))
        time(2.9)
        // At 2.9, just before 3.0, mid.mp4 is not loaded yet, while the IMA pre-roll has been
        // loaded now that the state is Playing. distinct() collapses any repeated load calls, so
        // each tag is seen once.
        assertEquals(listOf("pre.xml"), handed("load").distinct())
        time(3.0)
        // At 3.0 the lead is reached and mid.mp4 joins the loads, but nothing plays before 5.0.
        assertEquals(listOf("pre.xml", "mid.mp4"), handed("load").distinct())
        assertEquals(listOf<String>(), handed("play"))
        time(5.0)
        assertEquals(listOf("mid.mp4"), handed("play"))

        // while an ad break plays the schedule waits; at the end of the content the post-roll plays
        store.state.adBreakState.value = true
        events.emit(PlayerEvent.PlaybackFinished())
        // No looper idling follows these emits, so the handover decision happens inside emit
        // itself.
        assertEquals(listOf("mid.mp4"), handed("play"))
        store.state.adBreakState.value = false
        events.emit(PlayerEvent.PlaybackFinished())
        // With the flag cleared, the same PlaybackFinished now hands over post.mp4.
        assertEquals(listOf("mid.mp4", "post.mp4"), handed("play"))
    }

    @Test
    fun theAdScheduleGoesToTheWebUiKeyedByIndexWithEachItemsMainSource() {
        // Two items: an IMA pre-roll, and a 50% mid-roll whose main source is Progressive with an
        // IMA fallback behind it.
        val config = AdvertisingConfig(listOf(
            AdItem("pre", AdSource(AdSourceType.Ima, "pre.xml")),
            AdItem(arrayOf(AdSource(AdSourceType.Progressive, "mid.mp4"), AdSource(AdSourceType.Ima, "fallback.xml")), "50%"),
        ), imaUiElements = listOf(ImaUiElement.Countdown))
        @Suppress("UNCHECKED_CAST")
        val json = Json.encodeToString(AdvertisingConfigSerializer.INSTANCE as KSerializer<AdvertisingConfig>, config)
        // The schedule is an object keyed "0" and "1" by list position. Each entry carries only
        // its first source's client and tag, so fallback.xml does not appear. The UI elements keep
        // their enum names.
        assertEquals("""{"schedule":{"0":{"client":"Ima","offset":"pre","tag":"pre.xml"},""" +
            """"1":{"client":"Progressive","offset":"50%","tag":"mid.mp4"}},"imaUiElements":["Countdown"]}""", json)
    }

    /**
     * Default PlayerConfig and PlaylistOptions, with a zero DVR window and a zero time-shift
     * limit, handed to the ad session below.
     */
    private val configService = object : ConfigService {
        override val playerConfig = PlayerConfig()
        override val playlistOptions = PlaylistOptions()
        override val dvrWindowDuration = 0.0
        override val maxTimeShiftLimit = 0.0
    }

    @Test
    fun anImaAdItemsRequestReachesTheAdsLoaderWithItsTagAndItsLoadErrorIsReportedForTheItem() {
        val events = PlayerEventEmitter()
        // Collects the message of each Info event that the session emits.
        val infos = mutableListOf<String>().also { list -> events.on(PlayerEvent.Info::class) { list += it.message } }
        val controller = AdComponentFactory.createAdSession(RuntimeEnvironment.getApplication(), PlayerStore(), events,
            configService, recording<TimeService>(mutableListOf()), recording<VideoAdPlayer>(mutableListOf()), ComponentFactory(), null)
        val errors = mutableListOf<List<Any?>>()
        // The listener stores the four arguments of each onAdError call as one list, in parameter
        // order.
        controller.setListener(object : AdLoaderListener {
            override fun onAdError(scheduledAdItem: ScheduledAdItem?, code: Int, message: String?, adConfig: AdConfig?) {
                errors.add(listOf(scheduledAdItem, code, message, adConfig))
            }
        })

        val item = ScheduledAdItem(AdItem("pre", AdSource(AdSourceType.Ima, "https://ads.example/vast.xml")))
        // Everything checked below is observable as soon as load returns, with no looper idling:
        // the Info event, the LOADING status and the error.
        controller.load(item)
        // no ad container: IMA is set up for audio ads; the stand-in (no ad service) answers the tag's request with an error
        assertEquals(listOf("Prepare IMA for audio ads"), infos)
        assertEquals(AdItemStatus.LOADING, item.status)
        // single() requires exactly one onAdError call. The destructuring reads the item, code,
        // message and config in the order the listener stored them.
        val (erred, code, message, config) = errors.single()
        // An identity check: the error names the very item passed to load.
        assertTrue(erred === item)
        assertEquals(1009, code)
        assertEquals("No ad service is available for https://ads.example/vast.xml", message)
        assertEquals(AdTagType.Unknown, (config as ImaAdBreakConfig).tag.type)
    }

    @Test
    fun aLoadedImaAdsEventsBecomeThePlayersAdEventsAndTheContentResumesAfterTheBreakOrAFailedItem() {
        val store = PlayerStore()
        val events = PlayerEventEmitter()
        // Records every PlayerEvent the controller emits, in order. The list is cleared before the
        // IMA events are fired.
        val emitted = mutableListOf<Event>().also { list -> events.on(PlayerEvent::class) { list += it } }
        val adPlayerCalls = mutableListOf<Pair<String, Array<Any?>>>()
        // The AdPlayer is a recording, so its onAdBreakFinished call can be checked at the end.
        val controller = AdPlayerFactory.createScheduledAdPlayer(recording<AdPlayer>(adPlayerCalls), store, events,
            recording<TimeService>(mutableListOf()), recording<PlaybackController>(mutableListOf()), ScheduledAdItemManager())

        // an item still loading holds the content (ad break on); when it fails the content resumes
        val failing = ScheduledAdItem(AdItem("pre", AdSource(AdSourceType.Ima, "failing.xml"))).apply { status = AdItemStatus.LOADING }
        controller.scheduleAdItem(failing)
        // While the item is LOADING it counts as an ad: the store's break flag and isAd() are both
        // true.
        assertTrue(store.state.adBreakState.value && controller.isAd())
        // Only the status changes here, with no call on the controller, so the item's status
        // change itself reaches the controller.
        failing.status = AdItemStatus.ERROR
        assertFalse(store.state.adBreakState.value || controller.isAd())

        // a loaded VAST item: its ads manager starts, and IMA's events map to the player's
        val managerCalls = mutableListOf<Pair<String, Array<Any?>>>()
        val item = ScheduledAdItem(AdItem("pre", AdSource(AdSourceType.Ima, "vast.xml")))
        // The ads manager and the break are attached before the item is marked LOADED. Scheduling
        // the item then starts the manager.
        item.notifyAdsManager(recording<AdsManager>(managerCalls))
        // The 10.0 given here is the duration that AdStarted's LinearAd reports later.
        item.notifyScheduledAdBreak(ScheduledImaAdBreak(item, 10.0, AdTagType.Vast))
        item.status = AdItemStatus.LOADED
        controller.scheduleAdItem(item)
        assertTrue(managerCalls.any { it.first == "start" })
        val imaAd = recording<com.google.ads.interactivemedia.v3.api.Ad>(mutableListOf())
        // Calls every ad event listener the controller registered on the recorded AdsManager, with
        // an AdEvent of the given type carrying imaAd.
        fun fire(type: AdEvent.AdEventType) = managerCalls.filter { it.first == "addAdEventListener" }
            .forEach { (it.second[0] as AdEvent.AdEventListener).onAdEvent(object : AdEvent { override fun getType() = type; override fun getAd() = imaAd }) }
        emitted.clear()
        fire(AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED)
        fire(AdEvent.AdEventType.STARTED)
        fire(AdEvent.AdEventType.COMPLETED)
        // An IMA PLAY error with code 400 goes to the registered error listeners between COMPLETED
        // and CONTENT_RESUME_REQUESTED.
        managerCalls.filter { it.first == "addAdErrorListener" }.forEach { (it.second[0] as AdErrorEvent.AdErrorListener)
            .onAdError(AdErrorEvent(AdError(AdError.AdErrorType.PLAY, AdError.AdErrorCode.INTERNAL_ERROR, 400, "playback"), null)) }
        fire(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED)
        // Trace: CONTENT_PAUSE_REQUESTED gives AdBreakStarted, STARTED gives AdStarted, COMPLETED
        // gives AdFinished, the error gives AdError, and CONTENT_RESUME_REQUESTED gives
        // AdBreakFinished.
        assertEquals(listOf("AdBreakStarted", "AdStarted", "AdFinished", "AdError", "AdBreakFinished"), emitted.map { it::class.simpleName })
        assertEquals(10.0, ((emitted[1] as PlayerEvent.AdStarted).ad as LinearAd).duration, 0.0)
        assertEquals(400, (emitted[3] as PlayerEvent.AdError).code)
        // Resuming also tells the ad player that the break finished, and it clears both the break
        // flag and isAd().
        assertTrue(adPlayerCalls.any { it.first == "onAdBreakFinished" })
        assertFalse(store.state.adBreakState.value || controller.isAd())
    }

    @Test
    fun aVmapItemsDueCuePointHoldsTheContentUntilImasBreakIsReadyAndAFetchErrorEndsTheBreak() {
        // The store's time is set to 5.0 s before scheduling, which is past the item's 0 s cue
        // point.
        val store = PlayerStore().apply { dispatch(PlaybackAction.SetTime(5.0)) }
        val controller = AdPlayerFactory.createScheduledAdPlayer(recording<AdPlayer>(mutableListOf()), store, PlayerEventEmitter(),
            recording<TimeService>(mutableListOf()), recording<PlaybackController>(mutableListOf()), ScheduledAdItemManager())
        val managerCalls = mutableListOf<Pair<String, Array<Any?>>>()
        val item = ScheduledAdItem(AdItem("pre", AdSource(AdSourceType.Ima, "vmap.xml")))
        // getAdCuePoints answers 0 and 30 s. Every other AdsManager call gets the recording
        // defaults.
        item.notifyAdsManager(recording<AdsManager>(managerCalls, mapOf("getAdCuePoints" to listOf(0f, 30f))))
        item.status = AdItemStatus.LOADED
        fun fire(type: AdEvent.AdEventType) = managerCalls.filter { it.first == "addAdEventListener" }
            .forEach { (it.second[0] as AdEvent.AdEventListener).onAdEvent(object : AdEvent { override fun getType() = type; override fun getAd() = null }) }

        // the pre-roll cue point (0 s) is due at 5 s: the break is awaited, not started
        controller.scheduleAdItem(item)
        // The 0 s cue is due at 5.0, so the item counts as an ad at once, yet start has not been
        // called.
        assertTrue(controller.isAd())
        assertFalse(managerCalls.any { it.first == "start" })
        fire(AdEvent.AdEventType.AD_BREAK_READY)
        // AD_BREAK_READY starts the manager and raises the store's break flag at the same time.
        assertTrue(managerCalls.any { it.first == "start" } && store.state.adBreakState.value)
        fire(AdEvent.AdEventType.AD_BREAK_FETCH_ERROR)
        // A fetch error for the awaited break clears both the flag and isAd(), so the content is
        // no longer held.
        assertFalse(store.state.adBreakState.value || controller.isAd())
    }
}
