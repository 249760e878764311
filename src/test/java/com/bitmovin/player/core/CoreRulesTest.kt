/*
 * Checks small core rules with plain JUnit, each assertion pinning one behaviour. The licensing
 * check grants only on the exact answer granted, and it refuses when the server call throws or the
 * server refuses. Ad positions in several notations become seconds measured against a content
 * duration. The web UI serializers round-trip a subtitle track and a time-changed event, and an
 * event that lacks its time fails to decode.
 */
package com.bitmovin.player.core

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.licensing.GrantChecker
import com.bitmovin.player.core.licensing.LicenseCallResponse
import com.bitmovin.player.core.licensing.ServerLicensingService
import com.bitmovin.player.core.serialization.TimeChangedSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class CoreRulesTest {
    @Test
    fun onlyAGrantedAnswerLicensesAndAFailedCallRefuses() {
        assertTrue(GrantChecker.isGranted(LicenseCallResponse("granted")))
        // The grant check is case-sensitive, so a capitalised answer does not license.
        assertFalse(GrantChecker.isGranted(LicenseCallResponse("Granted")))
        // A server call that throws makes isLicensed return false; the exception does not escape.
        assertFalse(ServerLicensingService { _, _ -> throw java.io.IOException("offline") }.isLicensed("k", "d"))
        assertFalse(ServerLicensingService(com.bitmovin.player.core.licensing.RefusingLicenseServer()).isLicensed("k", "d"))
    }

    @Test
    fun adPositionsBecomeTimes() {
        assertEquals(0.0, AdItem.convertPositionToTime("pre", 100.0), 0.0)
        assertEquals(100.0, AdItem.convertPositionToTime("post", 100.0), 0.0)
        assertEquals(25.0, AdItem.convertPositionToTime("25%", 100.0), 0.0)
        // Clock notation reads as hours, minutes and seconds: 1 * 3600 + 2 * 60 + 3 = 3723,
        // whatever the duration.
        assertEquals(3723.0, AdItem.convertPositionToTime("01:02:03", 10000.0), 0.0)
        // An unrecognised position yields -1 rather than an exception.
        assertEquals(-1.0, AdItem.convertPositionToTime("soon", 100.0), 0.0)
    }

    @Test
    fun aSubtitleTrackComesBackFromTheWebUiAsItWent() {
        val track = com.bitmovin.player.api.media.subtitle.SubtitleTrack(
            url = "http://127.0.0.1/subs/de.vtt", mimeType = "text/vtt", label = "Deutsch", id = "de-forced",
            language = "de", isForced = true,
        )
        val serializer = com.bitmovin.player.core.serialization.SubtitleTrackSerializer.INSTANCE
        // The same serializer instance writes and reads, so equality of the data class shows that
        // every field survives the round trip.
        val back = Json.decodeFromString(serializer, Json.encodeToString(serializer, track))
        assertEquals(track, back)
    }

    @Test
    fun timeChangedGoesToTheWebUiAndBackAndATimelessOneIsRefused() {
        val json = Json.encodeToString(TimeChangedSerializer.INSTANCE, PlayerEvent.TimeChanged(12.5))
        assertEquals("{\"time\":12.5}", json)
        assertEquals(12.5, Json.decodeFromString(TimeChangedSerializer.INSTANCE, json).time, 0.0)
        try {
            // Decoding must throw SerializationException. Reaching fail means a missing time was
            // accepted, and the empty catch is the passing path.
            Json.decodeFromString(TimeChangedSerializer.INSTANCE, "{}")
            fail("an event without its time was read")
        } catch (expected: SerializationException) {
        }
    }
}
