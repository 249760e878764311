/*
 * Tests, under Robolectric, how a CastMediaController hands a playlist to a cast session. Each
 * test builds the controller over a fixed SourceProvider and starts a session on the shared
 * CastContext. It then calls loadPlaylist and runs the main looper. Finally it reads what the
 * session's remote media client received, either its last load request or its media queue. The
 * session is ended after every test, so the next test's startSession begins without one.
 */
package com.bitmovin.player.core

import android.os.Looper
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.drm.ClearKeyConfigEntry
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.base.coroutines.DefaultScopeProvider
import com.bitmovin.player.core.cast.CastManagerFactory
import com.bitmovin.player.core.cast.CastMediaController
import com.bitmovin.player.core.cast.CastMediaLoader
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.model.Source
import com.bitmovin.player.core.model.SourceProvider
import com.bitmovin.player.core.util.ComponentFactory
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.bitmovin.player.api.source.Source as ApiSource

/** The cast hand-over's rules: the playlist becomes the receiver's queue of MediaInfo, built from each source. */
@RunWith(RobolectricTestRunner::class)
class CastHandOverTest {
    /**
     * getSharedInstance hands every test instance the same context, so the session outlives a test
     * unless endSession ends it.
     */
    private val castContext = CastContext.getSharedInstance(RuntimeEnvironment.getApplication())

    /**
     * Passing true also asks the receiver to stop casting, so no queue or load from one test is
     * seen by the next.
     */
    @After
    fun endSession() = castContext.sessionManager.endCurrentSession(true)

    @Test
    fun thePlaylistBecomesTheReceiversQueueStartingAtTheActiveSource() {
        // The title and description are expected back as the media's KEY_TITLE and KEY_SUBTITLE
        // metadata.
        val live = SourceConfig("http://127.0.0.1:18101/live/master.m3u8", SourceType.Hls, title = "Game One", description = "Final")
        // isForced is what makes this track's role "forced_subtitle" in the receiver's media
        // tracks.
        live.addSubtitleTrack(SubtitleTrack("http://127.0.0.1:18101/live/en.vtt", id = "en", language = "en", isForced = true))
        // The list's order is the queue's order: the URL-only DASH source is item 0 and the live
        // HLS source is item 1.
        val sources = listOf(ApiSource.create(SourceConfig.fromUrl("http://127.0.0.1:18101/vod/a.mpd")), ApiSource.create(live))
        // Only manifest requests carry credentials, so the options expect manifestWithCredentials
        // true and withCredentials false.
        val remote = RemoteControlConfig(sendManifestRequestsWithCredentials = true)

        // active = 1 makes the live source the provider's activeSource, which the queue must start
        // at.
        val load = handOver(sources, active = 1, PlayerConfig(remoteControlConfig = remote))

        assertEquals(1, load.queueData.startIndex)
        val media = load.queueData.items.map { it.media }
        assertEquals(listOf("http://127.0.0.1:18101/vod/a.mpd", live.url), media.map { it.contentId })
        // Each content type follows the source: the .mpd URL gives DASH, and SourceType.Hls gives
        // the HLS type.
        assertEquals(listOf("application/dash+xml", "application/x-mpegURL"), media.map { it.contentType })
        assertEquals(listOf("Game One", "Final"), listOf(MediaMetadata.KEY_TITLE, MediaMetadata.KEY_SUBTITLE).map { media[1].metadata.getString(it) })
        val options = media[1].customData.getJSONObject("options")
        assertTrue(options.getBoolean("manifestWithCredentials") && !options.getBoolean("withCredentials"))
        // single() fails unless the live item carries exactly one track, the subtitle added above.
        val subtitle = media[1].mediaTracks.single()
        assertEquals(listOf("forced_subtitle"), subtitle.roles)
        assertEquals("text/vtt", subtitle.contentType)
    }

    @Test
    fun theSameQueueIsNotLoadedAgainUnlessForced() {
        val sources = listOf(ApiSource.create(SourceConfig.fromUrl("http://127.0.0.1:18101/vod/a.mpd")))
        val controller = controller(sources, 0, PlayerConfig())
        castContext.sessionManager.startSession(CastDevice("Living Room TV"))
        val client = castContext.sessionManager.currentCastSession!!.remoteMediaClient

        // The last argument is false, so this load is not forced.
        controller.loadPlaylist(PlaylistConfig(sources), 1.0, true, null, null, false)
        idle()
        val first = client.lastLoad
        // Loading an unchanged playlist without force must send nothing: the client still holds
        // the very first request object.
        controller.loadPlaylist(PlaylistConfig(sources), 1.0, true, null, null, false)
        idle()
        assertSame(first, client.lastLoad)
        // With the last argument true, the same playlist is sent again as a new request.
        controller.loadPlaylist(PlaylistConfig(sources), 1.0, true, null, null, true)
        idle()
        assertNotSame(first, client.lastLoad)
    }

    @Test
    fun aRemovedSourceLeavesTheReceiversQueue() {
        val (a, b) = listOf("a", "b").map { ApiSource.create(SourceConfig.fromUrl("http://127.0.0.1:18101/vod/$it.mpd")) }
        // Puts both a and b in the receiver's queue, with a active.
        handOver(listOf(a, b), active = 0, PlayerConfig())
        // the player's controller once the receiver holds the queue (its tracker maps the sources to the queue's items)
        controller(listOf(a, b), 0, PlayerConfig()).removeQueueItem(b)
        val queue = castContext.sessionManager.currentCastSession!!.remoteMediaClient.mediaQueue
        // After the removal, only a's URL is left, read item by item from the session's media
        // queue.
        assertEquals(listOf(a.config.url), List(queue.itemCount) { queue.getItemAtIndex(it)!!.media.contentId })
    }

    @Test
    fun theDrmGoesToTheReceiverAsItsSystemAndLicence() {
        val widevine = SourceConfig.fromUrl("http://127.0.0.1:18101/vod/w.mpd")
        // The licence URL and the "Token" header are expected under the item's drmConfig JSON.
        widevine.drmConfig = WidevineConfig("http://127.0.0.1:18101/licence").apply { httpHeaders = mutableMapOf("Token" to "t1") }
        val clearKey = SourceConfig.fromUrl("http://127.0.0.1:18101/vod/c.mpd")
        // The receiver is expected to get this entry as a data: licence URL rather than the raw
        // key strings.
        clearKey.drmConfig = ClearKeyConfig(arrayOf(ClearKeyConfigEntry("a2V5", "a2lk")))

        val load = handOver(listOf(ApiSource.create(widevine), ApiSource.create(clearKey)), active = 0, PlayerConfig())

        // Destructuring reads the first two queue items' drmConfig in source order: Widevine, then
        // ClearKey.
        val (w, c) = load.queueData.items.map { it.media.customData.getJSONObject("drmConfig") }
        assertEquals("Widevine", w.getString("drmSystem"))
        assertEquals("http://127.0.0.1:18101/licence", w.getString("licenseUrl"))
        assertEquals("t1", w.getJSONObject("headers").getString("Token"))
        assertEquals("Clearkey", c.getString("drmSystem"))
        // Only the data-URL prefix is checked, not the encoded payload.
        assertTrue(c.getString("licenseUrl").startsWith("data:application/json;base64,"))
    }

    /** Starts a session and hands the sources over as casting does; the receiver's load. */
    private fun handOver(sources: List<ApiSource>, active: Int, config: PlayerConfig): MediaLoadRequestData {
        // The controller and its tracker are made before the session starts, then the playlist is
        // loaded into the new session.
        val controller = controller(sources, active, config)
        castContext.sessionManager.startSession(CastDevice("Living Room TV"))
        controller.loadPlaylist(PlaylistConfig(sources), 1.0, true, null, null, false)
        // Running the main looper lets posted load work reach the client before lastLoad is read.
        idle()
        return castContext.sessionManager.currentCastSession!!.remoteMediaClient.lastLoad
    }

    /**
     * Builds the controller the way casting uses it, with a tracker and loader that share one
     * event emitter and provider.
     */
    private fun controller(sources: List<ApiSource>, active: Int, config: PlayerConfig): CastMediaController {
        val events = PlayerEventEmitter()
        val provider = object : SourceProvider {
            // Each created source is cast to the core model Source; any other kind would throw
            // here.
            override val sources = sources.map { it as Source }
            override val activeSource = this.sources[active]
            override val currentSource = activeSource
            // getSource throws on an unknown id, while findSource returns null.
            override fun getSource(id: String) = findSource(id)!!
            override fun findSource(id: String) = this.sources.firstOrNull { it.id == id }
        }
        val factory = ComponentFactory()
        val tracker = CastManagerFactory.create(castContext, events, provider)
        // The same ComponentFactory goes to both the controller and its CastMediaLoader.
        return CastMediaController(config, factory, provider, castContext, CastMediaLoader(factory, DefaultScopeProvider(), events), tracker)
    }

    /**
     * Runs every task queued on the main looper, including ones posted while running.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
