/*
 * Exercises the helpers that write subtitle, video-quality and audio choices into
 * DefaultTrackSelector parameters as renderer switches and track overrides. A fixed
 * MappedTrackInfo lays out three renderers: video at index 0, audio at 1 and text at 2. Their
 * groups are found by track or format id. Each test starts from fresh default parameters and reads
 * the result back through overrides.
 */
package com.bitmovin.player.core

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.audio.AudioTrackIdStorage
import com.bitmovin.player.core.framerate.VideoQualityConstants
import com.bitmovin.player.core.trackselection.TrackSelectionUtilsKt
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackSelectionRulesTest {
    /**
     * There is one format per id with only the id set, so a track's index in its group is its
     * position in the arguments.
     */
    private fun group(vararg ids: String) = TrackGroup(*ids.map { Format.Builder().setId(it).build() }.toTypedArray())
    private val video = group("hd", "sd")
    private val english = group("en-128", "en-256")
    private val german = group("de-128")
    private val text = group("cc")
    // renderers: video, audio, text (MappedTrackInfo's constructor is package-private)
    private val info = MappingTrackSelector.MappedTrackInfo::class.java.declaredConstructors.single().apply { isAccessible = true }.newInstance(
        arrayOf("v", "a", "t"), intArrayOf(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT),
        arrayOf(TrackGroupArray(video), TrackGroupArray(english, german), TrackGroupArray(text)), intArrayOf(0, 0, 0),
        arrayOf(arrayOf(intArrayOf(4, 4)), arrayOf(intArrayOf(4, 4), intArrayOf(4)), arrayOf(intArrayOf(4))), TrackGroupArray.EMPTY,
    ) as MappingTrackSelector.MappedTrackInfo
    /**
     * Maps the audio track ids en and de to their groups; getTrackId throws, so the tests would
     * fail if a helper called it.
     */
    private val ids = object : AudioTrackIdStorage {
        override fun getTrackGroup(trackId: String) = mapOf("en" to english, "de" to german)[trackId]
        override fun getTrackId(trackGroup: TrackGroup) = throw UnsupportedOperationException()
    }
    private fun builder() = DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT.buildUpon()
    /**
     * Returns null when no override exists for that group.
     */
    private fun DefaultTrackSelector.Parameters.picked(group: TrackGroup) = overrides[group]?.trackIndices

    @Test
    fun noSubtitleDisablesTheTextRendererAndATrackIsPinnedWithTheRendererOn() {
        // With no track, renderer 2 (text) is disabled.
        assertTrue(builder().also { TrackSelectionUtilsKt.applySubtitleTrack(it, info, null) }.build().getRendererDisabled(2))
        // Choosing cc keeps the text renderer on and pins index 0 of its group.
        val params = builder().also { TrackSelectionUtilsKt.applySubtitleTrack(it, info, SubtitleTrack(id = "cc")) }.build()
        assertFalse(params.getRendererDisabled(2))
        assertEquals(listOf(0), params.picked(text))
    }

    @Test
    fun automaticVideoQualityPinsNothingAndAChosenOnePinsItsTrack() {
        // AUTOMATIC adds no override at all.
        assertTrue(builder().also { TrackSelectionUtilsKt.applyVideoQuality(it, info, VideoQualityConstants.AUTOMATIC) }.build().overrides.isEmpty())
        // sd is the second format of the video group, so index 1 is pinned.
        assertEquals(listOf(1), builder().also { TrackSelectionUtilsKt.applyVideoQuality(it, info, VideoQuality("sd")) }.build().picked(video))
    }

    @Test
    fun theActiveAudioTracksGroupIsPinnedAtTheChosenQualityOrWholeForAutoAndTheFallbackTrackOnlyWithoutAnActiveOne() {
        val auto = AudioQuality("auto")
        fun apply(active: AudioTrack?, quality: AudioQuality, fallback: AudioTrack?) =
            builder().also { TrackSelectionUtilsKt.applyAudioTrack(it, info, ids, active, quality, fallback) }.build()
        // With an active en track, the quality en-256 pins its index 1 in the en group.
        assertEquals(listOf(1), apply(AudioTrack(id = "en"), AudioQuality("en-256"), AudioTrack(id = "de")).picked(english))
        // The auto quality pins the active group with an empty index list.
        assertEquals(emptyList<Int>(), apply(AudioTrack(id = "en"), auto, null).picked(english))
        // Without an active track, the fallback de group is pinned with an empty index list, even
        // though a quality is given.
        assertEquals(emptyList<Int>(), apply(null, AudioQuality("x"), AudioTrack(id = "de")).picked(german))
        // With no active track and auto quality, the fallback leaves no override at all.
        assertTrue(apply(null, auto, AudioTrack(id = "de")).overrides.isEmpty())
    }
}
