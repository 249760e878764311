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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class TrackRulesTest {
    private fun config(filter: MediaFilter) = object : ConfigService {
        override val playerConfig = PlayerConfig(playbackConfig = PlaybackConfig(audioFilter = filter))
        override val playlistOptions get() = throw UnsupportedOperationException()
        override val dvrWindowDuration = 0.0
        override val maxTimeShiftLimit = 0.0
    }

    @Test
    fun anAudioTrackBeyondTheDevicesCapabilitiesPassesLooseButNotStrictUnlessItIsTrickPlay() {
        val plain = TrackGroup(Format.Builder().setSampleMimeType("audio/mp4a-latm").build())
        val trick = TrackGroup(Format.Builder().setSampleMimeType("audio/mp4a-latm").setRoleFlags(C.ROLE_FLAG_TRICK_PLAY).build())
        // one audio renderer whose device exceeds its capabilities for both tracks (the constructor is package-private)
        val info = MappingTrackSelector.MappedTrackInfo::class.java.declaredConstructors.single().apply { isAccessible = true }.newInstance(
            arrayOf("audio"), intArrayOf(C.TRACK_TYPE_AUDIO), arrayOf(TrackGroupArray(plain, trick)), intArrayOf(0),
            arrayOf(arrayOf(intArrayOf(C.FORMAT_EXCEEDS_CAPABILITIES), intArrayOf(C.FORMAT_EXCEEDS_CAPABILITIES))), TrackGroupArray.EMPTY,
        ) as MappingTrackSelector.MappedTrackInfo
        assertTrue(ConfigTrackFilter(config(MediaFilter.Loose)).isTrackSupported(info, plain, 0))
        assertFalse(ConfigTrackFilter(config(MediaFilter.Strict)).isTrackSupported(info, plain, 0))
        assertTrue(ConfigTrackFilter(config(MediaFilter.Strict)).isTrackSupported(info, trick, 0))
    }

    @Test
    fun aFormatsRoleFlagsBecomeDashRolesAndTheForcedFlagMarksAForcedTrack() {
        val format = Format.Builder().setRoleFlags(C.ROLE_FLAG_MAIN or C.ROLE_FLAG_COMMENTARY).build()
        assertEquals(
            listOf(MediaTrackRole("urn:mpeg:dash:role:2011", "main"), MediaTrackRole("urn:mpeg:dash:role:2011", "commentary")),
            MediaTrackRoleKt.toMediaTrackRoles(format),
        )
        assertTrue(MediaTrackRoleKt.isForcedTrack(Format.Builder().setSelectionFlags(C.SELECTION_FLAG_FORCED).build()))
    }

    @Test
    fun theFrameRateIsTakenOverTheLastSecondOfRenderedFrames() {
        var frameRendered: (() -> Unit)? = null
        val engine = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlayerEngine::class.java)) { _, m, args ->
            if (m.name == "addCallback") @Suppress("UNCHECKED_CAST") { frameRendered = args[0] as () -> Unit }
            null
        } as PlayerEngine
        var now = 10_000L
        val monitor = FrameRateMonitor(engine, object : TimeProvider {
            override val currentTime get() = now
            override val offset = 0L
        })
        repeat(60) { frameRendered!!(); now += 40 } // frames 40 ms apart for 2.4 s
        assertEquals(25f, monitor.currentVideoFrameRate, 0.01f)
        now += 2_000 // nothing rendered for two seconds
        assertEquals(0f, monitor.currentVideoFrameRate, 0f)
    }
}
