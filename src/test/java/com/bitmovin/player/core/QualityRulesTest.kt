/*
 * Checks how quality and track rules turn engine, receiver and store input into store state and
 * emitted events. Most tests wire real collaborators around hand-made inputs: engines are
 * reflective proxies that capture the AnalyticsListener they are given, and stores are seeded by
 * writing their state flows directly. Each test then drives the code with listener callbacks,
 * receiver messages, dispatched actions or service calls. It asserts on lists that record event
 * ids, or on the resulting store values. Assertions follow the triggering calls immediately, with
 * no waiting step, so the observers must react before the next line runs.
 */
package com.bitmovin.player.core

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.model.Source
import com.bitmovin.player.core.model.SourceProvider
import com.bitmovin.player.core.quality.QualityManagerFactory
import com.bitmovin.player.core.setup.createSource
import com.bitmovin.player.core.state.PlayerStore
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.framerate.RemoteVideoQualityTrack
import com.bitmovin.player.event.PrivateCastEvent
import kotlin.reflect.KClass
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioLabeler
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.core.audio.AudioTrackIdStorage
import com.bitmovin.player.core.audio.AudioTrackMapperFactory
import com.bitmovin.player.core.audio2.AudioQualitySource
import com.bitmovin.player.core.deficiency.DeficiencyService2
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.FixedTrackSelection
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.core.audioselection.AudioSelection
import com.bitmovin.player.core.quality.AudioSelectionTracker
import com.bitmovin.player.core.source.MediaPeriodInfo
import com.bitmovin.player.core.source.MediaSourceKey
import com.bitmovin.player.core.state.PlayerEvents
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.quality.PeriodTrackSelectionCallback
import com.bitmovin.player.core.quality.TrackChangeListener
import com.bitmovin.player.core.quality.TrackQualitiesKt
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.SinglePeriodTimeline
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.audio.AudioSelectionStore
import com.bitmovin.player.core.framerate.ScopedStoreObserver
import com.bitmovin.player.core.framerate.VideoQualityConstants
import com.bitmovin.player.core.quality.DownloadQualityListenerFactory
import com.bitmovin.player.core.quality.TrackSelectionServiceFactory
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.setup.DefaultSource
import com.bitmovin.player.core.state.CastAction
import com.google.android.exoplayer2.source.MediaLoadData

@RunWith(RobolectricTestRunner::class)
class QualityRulesTest {
    /**
     * Shared by the tests that start store observers (the quality manager, the scoped store
     * observer and the audio selection store).
     */
    private val scopes = mainUnconfinedScopes

    @Test
    fun theVideoFormatOfTheCurrentWindowBecomesThePlayingQualityAndEachChangeIsReportedWithTheOldOne() {
        var listener: AnalyticsListener? = null
        // Every proxied call returns null, so the code under test may only call engine methods
        // with object or Unit results on this path; a primitive result would fail to unbox. The
        // listener registered through addAnalyticsListener is kept so the test can feed it
        // callbacks.
        val engine = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlayerEngine::class.java)) { _, m, args ->
            if (m.name == "addAnalyticsListener") listener = args[0] as AnalyticsListener
            null // no video format yet
        } as PlayerEngine
        val source = createSource(SourceConfig("https://cdn.example/a.mpd", SourceType.Dash)) as Source
        val sources = onlySource(source)
        // Marking the source active lets the manager treat it as the one whose playing quality is
        // tracked.
        val store = PlayerStore().apply { playbackState.activeSourceId.value = source.id }
        val events = mutableListOf<Pair<String?, String?>>()
        val emitter = PlayerEventEmitter().apply {
            on(PlayerEvent.VideoPlaybackQualityChanged::class) { events += it.oldVideoQuality?.id to it.newVideoQuality?.id }
        }
        QualityManagerFactory.newInstance(scopes, store, sources, emitter, engine)
        // Builds an EventTime whose event window is `window` and whose current window is
        // `current`; the timelines and period ids are left empty because only the two window
        // indices matter here.
        fun at(window: Int, current: Int) =
            AnalyticsListener.EventTime(0, Timeline.EMPTY, window, null, 0, Timeline.EMPTY, current, null, 0, 0)

        // Window 0 is also current, so hd becomes the playing quality.
        listener!!.onVideoInputFormatChanged(at(0, 0), Format.Builder().setId("hd").setHeight(720).build(), null)
        // a format loaded for another window than the one playing is not the playing quality
        listener!!.onVideoInputFormatChanged(at(1, 0), Format.Builder().setId("sd").setHeight(360).build(), null)
        // Window 1 is now current, so uhd replaces hd with hd as the old quality.
        listener!!.onVideoInputFormatChanged(at(1, 1), Format.Builder().setId("uhd").setHeight(2160).build(), null)
        // The leading pair with both sides null is reported before the hd change, and sd leaves no
        // entry, so only three changes are seen.
        assertEquals(listOf(null to null, null to "hd", "hd" to "uhd"), events)
        assertEquals("uhd", store.playbackState.playbackVideoQuality.value?.id)
    }

    @Test
    fun aPeriodsAudioGroupsBecomeTracksLabelledByTheirFirstIdOnHlsOrTheLabelerAndOnesWithoutQualitiesAreReportedAsFiltered() {
        val config = SourceConfig("https://cdn.example/a.m3u8", SourceType.Hls).apply {
            // The labeler names only the track with id en; for any other track it returns null, so
            // the label falls back to the group's first format id on HLS (x gets x-a).
            labelingConfig.audioLabeler = AudioLabeler { if (it.id == "en") "English" else null }
        }
        val source = createSource(config) as Source
        val sources = onlySource(source)
        // Builds an AAC group from (format id, language) pairs, so every format in it is audio.
        fun audio(vararg f: Pair<String, String?>) = TrackGroup(*f.map { (id, lang) ->
            Format.Builder().setId(id).setLanguage(lang).setSampleMimeType("audio/mp4a-latm").build() }.toTypedArray())
        val en = audio("en-a" to "en", "en-b" to "en")
        val de = audio("de-a" to "de")
        val other = audio("x-a" to null)
        // The storage reads track ids from this map; getValue throws for a group outside it, so
        // the mapper may only ask about these three groups.
        val ids = mapOf(en to "en", de to "de", other to "x")
        val storage = object : AudioTrackIdStorage {
            // Throws, so the mapper must only map group to id, never id to group.
            override fun getTrackGroup(trackId: String) = throw UnsupportedOperationException()
            override fun getTrackId(trackGroup: TrackGroup) = ids.getValue(trackGroup)
        }
        // de gets no qualities and is the group expected to be filtered out; the others get one
        // quality made from their first format's id.
        val qualities = AudioQualitySource { group, _ -> if (group == de) emptyList() else listOf(AudioQuality(group.getFormat(0).id!!)) }
        val reports = mutableListOf<SourceEvent>()
        val mapper = AudioTrackMapperFactory.create(source.id, sources, qualities, object : DeficiencyService2 {
            override fun report(event: SourceEvent) { reports += event }
        }, storage)
        // MappedTrackInfo has no public constructor, so its single declared constructor is opened
        // by reflection and given empty arrays, meaning no renderers are mapped.
        val info = MappingTrackSelector.MappedTrackInfo::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance(arrayOf<String>(), intArrayOf(), arrayOf<TrackGroupArray>(), intArrayOf(), arrayOf<Array<IntArray>>(), TrackGroupArray.EMPTY)
            as MappingTrackSelector.MappedTrackInfo
        // Marks every format in the group as handled and none as selected.
        fun group(g: TrackGroup) = Tracks.Group(g, false, IntArray(g.length) { C.FORMAT_HANDLED }, BooleanArray(g.length))

        // en and x remain. en is labelled English and is the default; x is labelled from its id,
        // has language unknown because its format has none, and is not the default.
        val tracks = mapper.mapTrackQualities(listOf(group(en), group(de), group(other)), info, "en")
        assertEquals(listOf(listOf("en", "English", "en", true), listOf("x", "x-a", "unknown", false)),
            tracks.keys.map { listOf(it.id, it.label, it.language, it.isDefault) })
        // en's quality list holds only en-a, which matches the quality source's use of the first
        // format alone.
        assertEquals(listOf("en-a"), tracks.entries.first().value.map { it.id })
        // Dropping de produces exactly one warning, and its code is MediaFiltered.
        assertEquals(SourceWarningCode.MediaFiltered, (reports.single() as SourceEvent.Warning).code)
    }

    @Test
    fun theReceiversVideoQualitiesAreKeptAndAChangeToAnotherKnownQualityIsReportedWithTheOldOne() {
        val receiver = FakeReceiver()
        // With no sources, and with activeSource and getSource throwing, handling receiver
        // messages must not need a local source.
        val sources = object : SourceProvider {
            override val sources = emptyList<Source>()
            override val activeSource get() = throw IllegalStateException()
            override val currentSource: Source? = null
            override fun getSource(id: String) = throw IllegalStateException()
            override fun findSource(id: String): Source? = null
        }
        val changes = mutableListOf<Pair<String?, String?>>()
        val emitter = PlayerEventEmitter().apply {
            on(SourceEvent.VideoQualityChanged::class) { changes += it.oldVideoQuality?.id to it.newVideoQuality?.id }
        }
        val track = RemoteVideoQualityTrack(receiver, emitter, sources)
        val sd = VideoQuality("sd", "sd", 800_000, null, 25f, 640, 360)
        val hd = VideoQuality("hd", "hd", 3_000_000, null, 25f, 1280, 720)
        // The receiver announces its known qualities first; later changes are checked against this
        // list.
        receiver.send(PrivateCastEvent.GetAvailableVideoQualities(listOf(sd, hd)))
        val changed = { old: VideoQuality?, new: VideoQuality? -> receiver.send(PrivateCastEvent.RemoteVideoQualityChanged(old, new)) }

        // Both qualities are known and differ, so this is the only change reported.
        changed(sd, hd)
        changed(hd, VideoQuality("4k", "4k")) // unknown: nothing
        changed(hd, hd) // the same: nothing
        changed(hd, null) // no target: nothing
        assertEquals(listOf<Pair<String?, String?>>("sd" to "hd"), changes)
        track.dispose()
        // After dispose the receiver's listener map is empty, so the track has removed every
        // listener it added.
        assertEquals(emptyMap<KClass<*>, Any>(), receiver.listeners)
    }

    @Test
    fun theEnginesAudioSelectionBecomesThePeriodsTrackAndPlayingQualityOnceThePeriodsQualitiesAreKnownKeepingAManualPick() {
        val store = SourceStore("a")
        val period = MediaPeriodInfo(MediaSourceKey.SourceKey("a"), null)
        val en = TrackGroup(*listOf("en-64", "en-128").map { Format.Builder().setId(it).setSampleMimeType("audio/mp4a-latm").build() }.toTypedArray())
        val storage = object : AudioTrackIdStorage {
            override fun getTrackGroup(trackId: String) = throw UnsupportedOperationException()
            // Maps the en group to track id en, which links the engine's selection to the
            // AudioTrack stored for the period.
            override fun getTrackId(trackGroup: TrackGroup) = if (trackGroup == en) "en" else "other"
        }
        val tracker = AudioSelectionTracker("a", store, storage)
        // A video selection in the array checks that non-audio entries are skipped when the
        // tracker looks for the audio selection.
        val video = FixedTrackSelection(TrackGroup(Format.Builder().setSampleMimeType("video/avc").build()), 0)
        val track = AudioTrack(id = "en", language = "en")
        val (q64, q128) = AudioQuality("en-64") to AudioQuality("en-128")

        tracker.onTracksSelected(arrayOf<ExoTrackSelection?>(video, FixedTrackSelection(en, 1)), period) // the period's qualities unknown: nothing
        assertEquals(emptyMap<MediaPeriodInfo, AudioSelection>(), store.state.periodSelections.value)
        // Now the period's track en has qualities en-64 and en-128, so a selection can be matched
        // to one of them.
        store.state.availableAudioQualities.flow.value = mapOf(period to mapOf(track to listOf(q64, q128)))
        tracker.onTracksSelected(arrayOf<ExoTrackSelection?>(video, null), period) // no audio selection: nothing
        // The audio selection sits at index 2 after a null entry. Index 1 of en is format en-128,
        // which maps to q128, and the third AudioSelection value is true.
        tracker.onTracksSelected(arrayOf<ExoTrackSelection?>(video, null, FixedTrackSelection(en, 1)), period)
        assertEquals(mapOf(period to AudioSelection(track, q128, true)), store.state.periodSelections.value)
        assertEquals(q128, store.state.playbackAudioQuality.value)
        // Dispatching with false as the last value marks q128 as picked by the user.
        store.dispatch(PlayerEvents.AudioQualityChanged("a", period, track, q128, false)) // the user picks a quality
        // The engine now selects index 0 (en-64). The store follows it to q64 but keeps the false
        // value of the user's pick.
        tracker.onTracksSelected(arrayOf<ExoTrackSelection?>(FixedTrackSelection(en, 0)), period)
        assertEquals(mapOf(period to AudioSelection(track, q64, false)), store.state.periodSelections.value)
        assertEquals(q64, store.state.playbackAudioQuality.value)
    }

    @Test
    fun theEnginesTrackChangesReachTheCallbackOnlyForAKnownPeriodOfThisSource() {
        var listener: AnalyticsListener? = null
        val engine = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlayerEngine::class.java)) { _, m, args ->
            if (m.name == "addAnalyticsListener") listener = args[0] as AnalyticsListener
            null
        } as PlayerEngine
        // Each timeline has one period and a media item tagged with the given id, so timelines
        // built for a and b yield different period uids.
        val timelineOf = { id: String -> SinglePeriodTimeline(1_000_000, true, false, false, null, MediaItem.Builder().setUri("https://cdn.example/$id.mpd").setTag(id).build()) }
        val timeline = timelineOf("a")
        val uid = timeline.getUidOfPeriod(0)
        val store = SourceStore("a")
        val got = mutableListOf<Pair<MediaPeriodInfo, Int>>()
        // The callback records which period it was called for and how many track groups it
        // received.
        TrackChangeListener("a", store, PeriodTrackSelectionCallback { p, groups, _ -> got += p to groups.length }, engine)
        val tracks = Tracks(listOf(Tracks.Group(TrackGroup(Format.Builder().setSampleMimeType("audio/mp4a-latm").build()), false, intArrayOf(C.FORMAT_HANDLED), booleanArrayOf(true))))
        // The event's period id always uses a's uid, while its timeline varies between calls.
        val change = { t: Timeline -> listener!!.onTracksChanged(AnalyticsListener.EventTime(0, t, 0, MediaSource.MediaPeriodId(uid), 0, t, 0, null, 0, 0), tracks) }

        change(timeline) // the period is not known yet: nothing
        val period = MediaPeriodInfo(MediaSourceKey.SourceKey(uid), null)
        // Registering the period makes it known to the source store, so later changes for it can
        // pass.
        store.state.mediaPeriodInfos.flow.value = mapOf(period to emptyMap())
        // The period id is a's, but the timeline belongs to b, so the change is dropped.
        change(timelineOf("b")) // a period of another source: nothing
        change(timeline)
        // Exactly one call reached the callback: the final change, which carried the single audio
        // group.
        assertEquals(listOf(period to 1), got)
    }

    @Test
    fun aPeriodsAudioQualitiesAreItsSelectedTracksAndAnUnknownPeriodHasNoVideoQualities() {
        val state = SourceStore("a").state
        val (period, other) = MediaSourceKey.SourceKey("p1") to MediaSourceKey.SourceKey("p2")
        val info = MediaPeriodInfo(period, null)
        val (en, de) = AudioTrack(id = "en") to AudioTrack(id = "de")
        state.availableAudioQualities.flow.value = mapOf(info to mapOf(en to listOf(AudioQuality("en-64")), de to listOf(AudioQuality("de-64"))))
        state.availableVideoQualities.flow.value = mapOf(info to listOf(VideoQuality("hd", "hd")))

        // The period has qualities for both tracks, but without a selected track none are
        // returned.
        assertEquals(null, TrackQualitiesKt.getAudioQualities(state, period)) // no track selected yet
        // Selecting de limits the period's audio qualities to de's list.
        state.periodSelections.flow.value = mapOf(info to AudioSelection(de, null, true))
        assertEquals(listOf("de-64"), TrackQualitiesKt.getAudioQualities(state, period)?.map { it.id })
        // An unknown period key gives null rather than an empty list.
        assertEquals(null, TrackQualitiesKt.getAudioQualities(state, other))
        assertEquals(listOf("hd"), TrackQualitiesKt.getVideoQualities(state, period)?.map { it.id })
        assertEquals(null, TrackQualitiesKt.getVideoQualities(state, other))
    }

    @Test
    fun qualitiesPickedByIdReachTheSourceStoreAutoNeedsNoKnownQualitiesAndAnUnknownIdChangesNothing() {
        val store = SourceStore("a")
        val service = TrackSelectionServiceFactory.newInstance("a", store)
        // auto maps to AUTOMATIC even though no video qualities are known yet.
        service.setVideoQuality("auto")
        assertEquals(VideoQualityConstants.AUTOMATIC, store.state.videoQuality.value)
        val info = MediaPeriodInfo(MediaSourceKey.SourceKey("a"), null)
        val en = AudioTrack(id = "en")
        val (q64, q128, hd) = Triple(AudioQuality("en-64"), AudioQuality("en-128"), VideoQuality("hd", "hd"))
        store.state.availableAudioQualities.flow.value = mapOf(info to mapOf(en to listOf(q64, q128)))
        store.state.periodSelections.flow.value = mapOf(info to AudioSelection(en, q64, true))
        store.state.availableVideoQualities.flow.value = mapOf(info to listOf(hd))

        service.setVideoQuality("hd")
        // 4k is not among the period's video qualities, so hd stays in place.
        service.setVideoQuality("4k")
        service.setAudioQuality("en-128")
        service.setAudioQuality("de-64") // not the selected track's
        assertEquals(hd, store.state.videoQuality.value)
        // The audio pick lands in localPreferredAudioQuality, not in the period selection.
        assertEquals(q128, store.state.localPreferredAudioQuality.value)
    }

    @Test
    fun tracksPickedByIdComeFromTheReceiversListsWhileConnectedAndFromTheSourcesOtherwise() {
        val store = SourceStore("a")
        val service = TrackSelectionServiceFactory.newInstance("a", store)
        val info = MediaPeriodInfo(MediaSourceKey.SourceKey("a"), null)
        val (en, de) = AudioTrack(id = "en") to AudioTrack(id = "de")
        // Tracks come from periodTracks here; de has an empty quality list and can still be
        // selected.
        store.state.periodTracks.flow.value = mapOf(info to mapOf(en to listOf(AudioQuality("en-64")), de to emptyList()))
        store.state.periodSelections.flow.value = mapOf(info to AudioSelection(en, AudioQuality("en-64"), false))
        store.state.subtitleTracks.flow.value = listOf(SubtitleTrack(id = "s1"))
        store.state.remoteAudioTracks.flow.value = listOf(AudioTrack(id = "r1"))
        store.state.remoteSubtitleTracks.flow.value = listOf(SubtitleTrack(id = "r-s"))

        // Picking de replaces the selection with de, no quality and false.
        service.setAudioTrack("de")
        service.setSubtitleTrack("s1")
        service.setSubtitleTrack("x") // unknown: kept
        assertEquals(AudioSelection(de, null, false), store.state.periodSelections.value[info])
        assertEquals("s1", store.state.subtitleTrack.value?.id)
        // null clears the subtitle track rather than being treated as an unknown id.
        service.setSubtitleTrack(null)
        assertEquals(null, store.state.subtitleTrack.value)
        // Once connected, ids are looked up in the receiver's lists instead of the source's.
        store.dispatch(CastAction.SetConnectionState(ConnectionState.Connected))
        service.setAudioTrack("en") // not the receiver's: nothing
        service.setAudioTrack("r1")
        service.setSubtitleTrack("s1") // not the receiver's: nothing
        service.setSubtitleTrack("r-s")
        assertEquals("r1", store.state.remoteAudioSelection.value?.id)
        assertEquals("r-s", store.state.remoteSelectedSubtitleTrack.value?.id)
        // Picks made while connected leave the local period selection on de.
        assertEquals(de, store.state.periodSelections.value[info]?.track)
    }

    @Test
    fun eachNewlyDownloadedKnownQualityIsStoredAndReportedWithTheOldOneAndNothingAfterDispose() {
        val source = createSource(SourceConfig("https://cdn.example/a.mpd", SourceType.Dash)) as DefaultSource
        val changes = mutableListOf<String>()
        source.on(SourceEvent.VideoDownloadQualityChanged::class) { changes += "${it.oldVideoQuality?.id}>${it.newVideoQuality?.id}" }
        source.on(SourceEvent.AudioDownloadQualityChanged::class) { changes += "audio ${it.oldAudioQuality?.id}>${it.newAudioQuality?.id}" }
        val store = SourceStore(source.id)
        val info = MediaPeriodInfo(MediaSourceKey.SourceKey("p"), null)
        val en = AudioTrack(id = "en")
        store.state.availableVideoQualities.flow.value = mapOf(info to listOf(VideoQuality("sd", "sd"), VideoQuality("hd", "hd")))
        store.state.availableAudioQualities.flow.value = mapOf(info to mapOf(en to listOf(AudioQuality("en-64"))))
        store.state.periodSelections.flow.value = mapOf(info to AudioSelection(en, null, true))
        val listener = DownloadQualityListenerFactory.newInstance(source.id, store, source.eventEmitter)
        // Reports a media load for period p, which matches the key of the stored period info, with
        // the given track type and a format carrying the id.
        fun load(type: Int, id: String) = listener.onDownstreamFormatChanged(0, MediaSource.MediaPeriodId("p"),
            MediaLoadData(C.DATA_TYPE_MEDIA, type, Format.Builder().setId(id).build(), C.SELECTION_REASON_ADAPTIVE, null, 0, 1_000))

        load(C.TRACK_TYPE_VIDEO, "sd")
        load(C.TRACK_TYPE_VIDEO, "sd") // the same: nothing
        load(C.TRACK_TYPE_VIDEO, "hd")
        load(C.TRACK_TYPE_TEXT, "sd") // neither audio nor video: nothing
        load(C.TRACK_TYPE_AUDIO, "en-64")
        assertEquals("hd", store.state.videoDownloadQuality.value?.id)
        // uhd is not among p's qualities, so the stored download quality becomes none and hd>null
        // is reported.
        load(C.TRACK_TYPE_VIDEO, "uhd") // not a known quality: none
        listener.dispose()
        // After dispose this load produces no event.
        load(C.TRACK_TYPE_VIDEO, "sd")
        // The first download of each type is reported with null as the old quality.
        assertEquals(listOf("null>sd", "sd>hd", "audio null>en-64", "hd>null"), changes)
    }

    @Test
    fun theCurrentPeriodsVideoQualitiesAreReportedAsAddedAndRemovedThenAsChangedFromTheOldList() {
        val source = createSource(SourceConfig("https://cdn.example/a.mpd", SourceType.Dash)) as DefaultSource
        val events = mutableListOf<String>()
        source.on(SourceEvent.VideoQualityAdded::class) { events += "+${it.videoQuality.id}" }
        source.on(SourceEvent.VideoQualityRemoved::class) { events += "-${it.videoQuality.id}" }
        source.on(SourceEvent.VideoQualitiesChanged::class) { events += "${it.oldVideoQualities.map { q -> q.id }}>${it.newVideoQualities.map { q -> q.id }}" }
        val store = SourceStore("a")
        val info = MediaPeriodInfo(MediaSourceKey.SourceKey("a"), null)
        val (sd, hd, uhd) = listOf("sd", "hd", "uhd").map { VideoQuality(it, it) }
        // The observer reports the period's video qualities through the source's emitter as the
        // store's flow changes.
        ScopedStoreObserver(scopes, store, source.eventEmitter)

        // From an empty list: each new quality is reported as added, then one change event from
        // the old list to the new one.
        store.state.availableVideoQualities.flow.value = mapOf(info to listOf(sd, hd))
        // hd is in both lists and gets no event; sd is removed and uhd added before the change
        // from [sd, hd] to [hd, uhd].
        store.state.availableVideoQualities.flow.value = mapOf(info to listOf(hd, uhd))
        assertEquals(listOf("+sd", "+hd", "[]>[sd, hd]", "-sd", "+uhd", "[sd, hd]>[hd, uhd]"), events)
    }

    @Test
    fun theActiveSourcesAudioTrackPickedWhileCastingGoesToTheReceiver() {
        val store = PlayerStore().apply { playbackState.activeSourceId.value = "a" }
        val receiver = FakeReceiver()
        // Sends remote audio track picks to the receiver, but only for the source that is active.
        AudioSelectionStore(scopes, store, receiver)

        store.dispatch(PlayerEvents.SetRemoteAudioTrack("b", AudioTrack(id = "fr"))) // not the active source: not yet
        store.dispatch(PlayerEvents.SetRemoteAudioTrack("a", AudioTrack(id = "de")))
        // Making b active sends the pick held for b, so the receiver sees de and then fr.
        store.playbackState.activeSourceId.value = "b"
        assertEquals(listOf<String?>("de", "fr"), receiver.audioSent)
    }
}
