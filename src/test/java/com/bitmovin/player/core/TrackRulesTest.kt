/*
 * Covers how ExoPlayer's tracks become the player's own. The areas are the config's audio filter,
 * DASH roles and the forced flag read from a Format, the frame-rate monitor, the video quality
 * list with its labels and filtered-format warnings, and the split of text tracks into side-loaded
 * and manifest subtitles. Collaborators are built inline: a ConfigService that only carries an
 * audio filter, a proxied PlayerEngine that captures the frame callback, a hand-driven clock, and
 * a SourceProvider from onlySource.
 */
package com.bitmovin.player.core

import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.framerate.FrameRateMonitor
import com.bitmovin.player.core.mediarole.MediaTrackRoleKt
import com.bitmovin.player.core.model.ConfigService
import com.bitmovin.player.core.quality.ConfigTrackFilter
import com.bitmovin.player.core.util.TimeProvider
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.VideoQualityLabeler
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.framerate.VideoQualityListBuilder
import com.bitmovin.player.core.model.Source
import com.bitmovin.player.core.model.SourceProvider
import com.bitmovin.player.core.setup.createSource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.quality.LabelFormatter
import com.bitmovin.player.core.subtitle3.SubtitleTrackSelector
import com.google.android.exoplayer2.Tracks

@RunWith(RobolectricTestRunner::class)
class TrackRulesTest {
    /**
     * Only playerConfig matters to the filter; playlistOptions throws, so any use of it would fail
     * the test, and both DVR values are zero.
     */
    private fun config(filter: MediaFilter) = object : ConfigService {
        override val playerConfig = PlayerConfig(playbackConfig = PlaybackConfig(audioFilter = filter))
        override val playlistOptions get() = throw UnsupportedOperationException()
        override val dvrWindowDuration = 0.0
        override val maxTimeShiftLimit = 0.0
    }

    @Test
    fun theConfigsFilterTakesOutAnAudioTrackBeyondTheDevicesCapabilitiesOnlyWhenStrictAndATrickPlayTrackAlways() {
        // Both groups hold one format with the same audio MIME type; the second differs only in
        // its trick-play role flag.
        val plain = TrackGroup(Format.Builder().setSampleMimeType("audio/mp4a-latm").build())
        val trick = TrackGroup(Format.Builder().setSampleMimeType("audio/mp4a-latm").setRoleFlags(C.ROLE_FLAG_TRICK_PLAY).build())
        // one audio renderer whose device exceeds its capabilities for both tracks (the constructor is package-private)
        val info = MappingTrackSelector.MappedTrackInfo::class.java.declaredConstructors.single().apply { isAccessible = true }.newInstance(
            arrayOf("audio"), intArrayOf(C.TRACK_TYPE_AUDIO), arrayOf(TrackGroupArray(plain, trick)), intArrayOf(0),
            arrayOf(arrayOf(intArrayOf(C.FORMAT_EXCEEDS_CAPABILITIES), intArrayOf(C.FORMAT_EXCEEDS_CAPABILITIES))), TrackGroupArray.EMPTY,
        ) as MappingTrackSelector.MappedTrackInfo
        // true: the track is filtered out (its callers report it as filtered and do not list it)
        assertFalse(ConfigTrackFilter(config(MediaFilter.Loose)).isTrackFilteredOut(info, plain, 0))
        // Strict removes a track the device reports as beyond its capabilities, while Loose keeps
        // it.
        assertTrue(ConfigTrackFilter(config(MediaFilter.Strict)).isTrackFilteredOut(info, plain, 0))
        // A trick-play track is removed even under Loose.
        assertTrue(ConfigTrackFilter(config(MediaFilter.Loose)).isTrackFilteredOut(info, trick, 0))
    }

    @Test
    fun aFormatsRoleFlagsBecomeDashRolesAndTheForcedFlagMarksAForcedTrack() {
        // The role flags are combined with or; each set flag becomes its own role in the DASH role
        // scheme, with main listed before commentary.
        val format = Format.Builder().setRoleFlags(C.ROLE_FLAG_MAIN or C.ROLE_FLAG_COMMENTARY).build()
        assertEquals(
            listOf(MediaTrackRole("urn:mpeg:dash:role:2011", "main"), MediaTrackRole("urn:mpeg:dash:role:2011", "commentary")),
            MediaTrackRoleKt.toMediaTrackRoles(format),
        )
        // SELECTION_FLAG_FORCED alone marks the format as forced.
        assertTrue(MediaTrackRoleKt.isForcedTrack(Format.Builder().setSelectionFlags(C.SELECTION_FLAG_FORCED).build()))
    }

    @Test
    fun theFrameRateIsTakenOverTheLastSecondOfRenderedFrames() {
        var frameRendered: (() -> Unit)? = null
        // The proxy keeps the callback passed to addCallback and returns null for everything else,
        // so the test renders a frame by calling that callback.
        val engine = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlayerEngine::class.java)) { _, m, args ->
            if (m.name == "addCallback") @Suppress("UNCHECKED_CAST") { frameRendered = args[0] as () -> Unit }
            null
        } as PlayerEngine
        // This is a millisecond clock that the test advances by hand.
        var now = 10_000L
        val monitor = FrameRateMonitor(engine, object : TimeProvider {
            override val currentTime get() = now
            override val offset = 0L
        })
        repeat(60) { frameRendered!!(); now += 40 } // frames 40 ms apart for 2.4 s
        // Only the last second counts: at 40 ms spacing that is 1000 / 40 = 25 frames, so the
        // earlier 1.4 s has no effect.
        assertEquals(25f, monitor.currentVideoFrameRate, 0.01f)
        now += 2_000 // nothing rendered for two seconds
        // Two seconds without frames leaves none in the window, so the rate is exactly 0.
        assertEquals(0f, monitor.currentVideoFrameRate, 0f)
    }

    @Test
    fun aGroupsVideoQualitiesLeaveOutAndReportTheFilteredFormatsAndTakeTheSourcesLabels() {
        val config = SourceConfig("https://cdn.example/a.mpd", SourceType.Dash).apply {
            // The labeler names only 720-high qualities; a null label falls back to the default
            // format.
            labelingConfig.videoQualityLabeler = VideoQualityLabeler { if (it.height == 720) "HD" else null }
        }
        val source = createSource(config) as Source
        val sources = onlySource(source)
        val reports = mutableListOf<SourceEvent>()
        val deficiency = object : DeficiencyService {
            override fun report(event: SourceEvent) { reports += event }
            override fun emitError(code: com.bitmovin.player.api.deficiency.PlayerErrorCode, error: Throwable?, message: String) = Unit
        }
        val group = TrackGroup(
            Format.Builder().setId("hd").setWidth(1280).setHeight(720).setAverageBitrate(2_500_999).build(),
            Format.Builder().setId("uhd").setWidth(3840).setHeight(2160).setAverageBitrate(15_000_000).build(),
            Format.Builder().setId("sd").setWidth(640).setHeight(360).setAverageBitrate(800_000).build(),
        )
        // The filter ignores its first two arguments and answers true only for index 1, the
        // 3840x2160 format.
        val builder = VideoQualityListBuilder(source.id, sources, { _, _, i -> i == 1 }, deficiency)
        val qualities = builder.getVideoQualities(group, null)
        // The uhd format is left out and the order is kept. hd takes the labeler's HD, while sd
        // gets width x height and its bitrate, with 800000 shown as 800kbps.
        assertEquals(listOf("hd" to "HD", "sd" to "640x360, 800kbps"), qualities.map { it.id to it.label })
        // Exactly one warning, MediaFiltered, is reported for the one dropped format.
        assertEquals(SourceWarningCode.MediaFiltered, (reports.single() as SourceEvent.Warning).code)
    }

    @Test
    fun aPeriodsTextTracksBecomeSubtitlesTheSourcesOwnFirstAndTheConfigsCallbackDecidesWhichAreForced() {
        // The config brings two side-loaded tracks: de with a URL and cc without one.
        val config = SourceConfig("https://cdn.example/a.mpd", SourceType.Dash,
            subtitleTracks = mutableListOf(SubtitleTrack(url = "https://cdn.example/de.vtt", id = "de"), SubtitleTrack(id = "cc")))
        val source = createSource(config) as Source
        val sources = onlySource(source)
        // The callback marks a track as forced only when its language is en.
        val playerConfig = PlayerConfig(playbackConfig = PlaybackConfig(forcedSubtitleCallback = ForcedSubtitleCallback { it.language == "en" }))
        val text = TrackGroup(
            Format.Builder().setId("de").setSampleMimeType("text/vtt").setLanguage("de").build(),
            Format.Builder().setId("en").setSampleMimeType("text/vtt").setLanguage("en").build(),
        )
        val audio = TrackGroup(Format.Builder().setId("a").setSampleMimeType("audio/mp4a-latm").build())
        // The label formatter labels by id, and the audio group sits alongside the text group.
        val tracks = SubtitleTrackSelector(playerConfig, source.id, sources, LabelFormatter { it.id }).selectTracks(listOf(
            Tracks.Group(text, false, intArrayOf(C.FORMAT_HANDLED, C.FORMAT_HANDLED), booleanArrayOf(false, false)),
            Tracks.Group(audio, false, intArrayOf(C.FORMAT_HANDLED), booleanArrayOf(false)),
        ))
        // Side-loaded tracks keep config order, and the callback forces neither of them, since
        // neither has language en.
        assertEquals(listOf("de" to false, "cc" to false), tracks.sideLoadedSubtitleTracks.map { it.id to it.isForced })
        // Of the manifest's text formats only en is listed, and it is forced; the de format, whose
        // id matches the side-loaded de, is not listed again.
        assertEquals(listOf("en" to true), tracks.manifestSubtitleTracks.map { it.id to it.isForced })
    }
}

/** The player's sources when it holds this one alone. */
internal fun onlySource(source: Source) = object : SourceProvider {
    // Every lookup, whatever id is asked for, returns this one source, which is also the active
    // and the current source.
    override val sources = listOf(source)
    override val activeSource = source
    override val currentSource = source
    override fun getSource(id: String) = source
    override fun findSource(id: String) = source
}
