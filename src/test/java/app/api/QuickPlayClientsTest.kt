/*
 * Exercises the four QuickPlay clients held by QuickPlayApiHolder.INSTANCE against the local
 * backend that StandIn starts, and checks the Result each call returns. Every test first makes
 * sure that server is up. It then calls a suspend client method inside runBlocking and asserts
 * which Result branch came back before casting to it, so a wrong branch fails with the Result's
 * text rather than a ClassCastException.
 */
package app.api

import com.solmenia.networking.model.quickplay.QuickPlayCreateHeartBeatRequest
import com.solmenia.networking.model.quickplay.QuickPlayException
import com.solmenia.networking.model.quickplay.QuickPlayPlayBackURLRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The QuickPlay clients of QuickPlayApiHolder against the stand-in: the client-credentials token
 * the splash asks for first, and a refused playback mapped by PlaybackAuthErrorMapper.
 */
class QuickPlayClientsTest {
    @Before
    fun setUp() {
        // StandIn.server is lazy, so the first call in the JVM starts the server and rewrites the
        // host setting if needed; later calls only return the same instance.
        StandIn.ensure()
    }

    @Test
    fun theAuthHostGivesAClientToken() = runBlocking {
        val result = QuickPlayApiHolder.INSTANCE.authApi.getAuthToken(
            clientId = "stand-in-client", clientSecret = "secret", grantType = "client_credentials",
            isPerson = "edge-service", scope = "openid")
        // The Result's toString is the assertion message, so an unexpected Failure shows its
        // exception.
        assertTrue(result.toString(), result is Result.Success)
        val token = (result as Result.Success).data
        assertTrue(token.toString(), token.toString().contains("Bearer"))
    }

    @Test
    fun playbackWithoutASubscriptionIsRefusedAndMapped() = runBlocking {
        // Only placeholder credentials are sent, and the server refuses them. The client turns
        // that refusal into a Failure whose exception carries the decoded header.
        val result = QuickPlayApiHolder.INSTANCE.playbackAuthApi.getPlaybackUrl(
            bearerToken = "Bearer x", userToken = "flat", xClientId = "stand-in-client", signedJWS = "", authToken = "",
            request = QuickPlayPlayBackURLRequest(deviceID = "d", contentID = "c", contentTypeID = "live",
                catalogType = "channel", mediaFormat = "hls", drm = "widevine", delivery = "streaming"))
        assertTrue(result.toString(), result is Result.Failure)
        val exception = (result as Result.Failure).exception
        assertTrue(exception.toString(), exception is QuickPlayException)
        // header must be non-null here; a QuickPlayException without one fails the test with a
        // NullPointerException rather than an assertion.
        assertEquals(403L, (exception as QuickPlayException).header!!.code)
    }

    @Test
    fun theEpgComesFromTheStandInData() = runBlocking {
        val result = QuickPlayApiHolder.INSTANCE.quickPlayDataStoreApi.getEpg("region-1", "androidmobile", "stand-in-client", null, null)
        assertTrue(result.toString(), result is Result.Success)
        // single() also checks that the served EPG holds exactly one airing; zero or two airings
        // throw.
        val airing = (result as Result.Success).data.data!!.single()
        assertEquals("Home Team", airing.homeTeamName)
        assertEquals("Away Team", airing.awayTeamName)
        assertEquals("Game One", airing.fallbackTitle)
    }

    @Test
    fun locationAndHeartbeatAnswerInTheAppsShapes() = runBlocking {
        val location = QuickPlayApiHolder.INSTANCE.geoLocApi.getQuickPlayLocation("Bearer x", "stand-in-client")
        assertTrue(location.toString(), location is Result.Success)
        assertEquals("available", (location as Result.Success).data.data!!.zone)

        val heartbeats = QuickPlayApiHolder.INSTANCE.heartbeatApi
        val created = heartbeats.createHeartBeat("Bearer x", "flat", "stand-in-client", QuickPlayCreateHeartBeatRequest("device-9"))
        assertTrue(created.toString(), created is Result.Success)
        // Creating a heartbeat for device-9 must hand back a non-empty token, and deleting the
        // same device must answer with no token at all.
        assertTrue((created as Result.Success).data.data!!.heartbeatToken!!.isNotEmpty())
        val deleted = heartbeats.deleteHeartBeat("Bearer x", "flat", "stand-in-client", "device-9")
        assertTrue(deleted.toString(), deleted is Result.Success)
        assertNull((deleted as Result.Success).data.data!!.heartbeatToken)
    }
}
