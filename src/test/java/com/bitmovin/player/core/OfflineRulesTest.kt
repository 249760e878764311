/*
 * Exercises the offline, DRM and source-configuration parts of the player under Robolectric. It
 * uses real ExoPlayer download indices, caches and services where possible, and reflective proxies
 * for player interfaces. Results that arrive through handlers or background threads are awaited in
 * bounded loops that sleep and idle the main looper until a condition holds. Several tests share
 * the download service's shared download manager and the app's files folder, so each uses its own
 * content id, c1 to c8, to keep folders and index entries apart. In the service tests, each intent
 * that a content manager starts is delivered by hand to one built service instance.
 */
package com.bitmovin.player.core

import android.content.Context
import android.net.Uri
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.drm.ClearKeyConfigEntry
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.core.download.DownloadProgressTracker
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.drm.DefaultDrmSessionManagerProvider
import com.bitmovin.player.core.drm.DrmSessionManagerCache
import com.bitmovin.player.core.drm2.DrmLicenseHelper
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.model.ConfigService
import com.bitmovin.player.core.model.Source2
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import java.lang.reflect.Proxy
import com.bitmovin.player.core.drm3.ClearKeyDrmCallback
import com.bitmovin.player.core.serialization.OfflineSourceConfigSerializer
import com.bitmovin.player.core.serialization.SourceConfigSerializer
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.source.TimelineReferencePoint
import com.google.android.exoplayer2.drm.ExoMediaDrm
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import com.bitmovin.player.core.offline2.DownloadManagerFactory
import com.bitmovin.player.core.persistence.IntStateFile
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadProgress
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloaderFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.ErrorEvent
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.OfflineErrorEvent
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.core.download2.OfflineEventMapper
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.offline2.DownloadHelper
import android.os.Handler
import android.os.Parcel
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.core.dash.CustomDashManifestParser
import com.bitmovin.player.core.download2.DrmLicenseUpdater
import com.bitmovin.player.core.download2.LicenseRenewalTask
import com.bitmovin.player.core.download2.TrackFormatUtil
import com.bitmovin.player.core.license.LicenseStoreFactory
import com.bitmovin.player.core.offline2.CachedDownloadManager
import com.bitmovin.player.offline.OfflineContent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.source.dash.offline.DashDownloader
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.util.concurrent.Executor
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.core.download2.OfflineManager
import com.bitmovin.player.offline.service.BitmovinDownloadService
import com.google.android.exoplayer2.offline.DownloadService

@RunWith(RobolectricTestRunner::class)
class OfflineRulesTest {
    @Test
    fun downloadProgressWeighsTheTrackedDownloadsAndCountsCompletedWeightAsDone() {
        val context: Context = RuntimeEnvironment.getApplication()
        val index = DefaultDownloadIndex(StandaloneDatabaseProvider(context))
        // Stores a stopped download with the given MIME type and percent. A percent of -1 marks
        // progress as unknown.
        fun put(id: String, mimeType: String, percent: Float) = index.putDownload(Download(
            DownloadRequest.Builder(id, Uri.parse("https://cdn.example/$id")).setMimeType(mimeType).build(),
            Download.STATE_STOPPED, 0, 0, -1, 1, Download.FAILURE_REASON_NONE, DownloadProgress().apply { percentDownloaded = percent }))
        put("video", "video/mp4", 50f)
        put("subtitles", "text/vtt", -1f)
        put("other", "video/mp4", 0f)
        val dir = File(context.filesDir, "content").apply { mkdirs() }
        // Seeds the weight file with 10, which the tracker counts as weight already completed.
        IntStateFile(File(dir, "weight")).writeValue(10)
        // The downloader factory throws if it is used, since this test only reads state restored
        // from the index.
        val manager = DownloadManagerFactory.createDownloadManager(context, index, DownloaderFactory { error("no download runs") },
            File(dir, "state"), File(dir, "count"), File(dir, "weight"))
        // The manager loads its downloads asynchronously. This polls at most 100 times, 20 ms
        // apart, idling the main looper, until all three downloads are listed.
        repeat(100) { if (manager.currentDownloads.size < 3) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        // completed weight 10 at 100 %, the video (weight 5) at 50 %, the WebVTT file (weight 1) unknown = 0 %; "other" is not tracked
        val tracker = DownloadProgressTracker(manager, 1000)
        // The video id is added twice but counts once: the weights are 10 + 5 + 1 = 16.
        listOf("video", "subtitles", "video").forEach(tracker::addTask)
        // The weighted sum is 10 * 100 + 5 * 50 + 1 * 0 = 1250, and 1250 / 16 = 78.125.
        assertEquals((1000 + 250 + 0) / 16.0, tracker.computeAverageProgress(), 1e-9)
        // Stopped downloads do not count as active.
        assertFalse(tracker.hasActiveDownloads())
        tracker.release()
    }

    @Test
    fun clearKeyLicenceGivesTheConfigKeysAndTheRequestedKeyIdToEntriesWithoutOne() {
        // The first entry has a single value and no key id; the second supplies two values.
        val config = ClearKeyConfig(arrayOf(ClearKeyConfigEntry("0102"), ClearKeyConfigEntry("abc", "0a0b")))
        // The key request body is JSON that names one key id and a session type.
        val request = ExoMediaDrm.KeyRequest("{\"kids\":[\"a2lk\"],\"type\":\"temporary\"}".toByteArray(), "")
        val licence = Json.parseToJsonElement(String(ClearKeyDrmCallback(config).executeKeyRequest(ClearKeyConfig.UUID, request))).jsonObject

        val keys = licence["keys"]!!.jsonArray.map { it.jsonObject }
        // The keys come out in config order. The entry without its own key id takes the one named
        // in the request.
        assertEquals(listOf("a2lk", "Cgs"), keys.map { it["kid"]!!.jsonPrimitive.content })
        assertEquals(listOf("AQI", "Crw"), keys.map { it["k"]!!.jsonPrimitive.content })
        // The request's type is carried into the licence unchanged.
        assertEquals("temporary", licence["type"]!!.jsonPrimitive.content)
    }

    @Test
    fun aNullDrmHeaderIsSkippedWithAGeneralWarning() {
        val config = WidevineConfig("https://licence.example/wv")
        @Suppress("UNCHECKED_CAST")
        config.httpHeaders = (mutableMapOf<String?, String?>("X-Token" to null) as MutableMap<String, String>)
        val warnings = mutableListOf<SourceWarningCode>()
        DrmLicenseHelper.createLicenseCallback(config, "ua", null, null) { code, _ -> warnings.add(code) }
        // The null header produces exactly one General warning through the callback, and creating
        // the callback does not throw.
        assertEquals(listOf(SourceWarningCode.General), warnings)
    }

    @Test
    fun aSourceConfigGoesToTheWebUiJsonUnderItsTypesKeyAndBack() {
        val config = SourceConfig("https://cdn.example/a.m3u8", SourceType.Hls, title = "A", isPosterPersistent = true,
            drmConfig = WidevineConfig("https://licence.example/wv"), options = SourceOptions(12.0, TimelineReferencePoint.End))
        val json = Json.encodeToString(SourceConfigSerializer.INSTANCE, config)
        // The URL is written under the key named after the source type, here hls.
        assertTrue(json, json.contains("\"hls\":\"https://cdn.example/a.m3u8\""))

        val back = Json.decodeFromString(SourceConfigSerializer.INSTANCE, json)
        // Comparing lists checks URL, type, title, poster flag and options in a single assertion.
        assertEquals(listOf("https://cdn.example/a.m3u8", SourceType.Hls, "A", true, SourceOptions(12.0, TimelineReferencePoint.End)),
            listOf(back.url, back.type, back.title, back.isPosterPersistent, back.options))
        // The DRM config comes back as its concrete Widevine type with the same licence URL.
        assertEquals("https://licence.example/wv", (back.drmConfig as WidevineConfig).licenseUrl)
    }

    @Test
    fun aDownloadedSourceConfigKeepsItsTitleDrmAndStartOffsetThroughItsJson() {
        val config = OfflineSourceConfig("https://cdn.example/a.mpd", SourceType.Dash, byteArrayOf(1), File("cache"), File("state")).apply {
            title = "A"; drmConfig = WidevineConfig("https://licence.example/wv"); options = SourceOptions(12.0)
        }
        // The title, DRM licence URL and options must survive the round trip. The safe cast turns
        // a lost or different DRM config into null, so the comparison fails.
        val back = Json.decodeFromString(OfflineSourceConfigSerializer.INSTANCE, Json.encodeToString(OfflineSourceConfigSerializer.INSTANCE, config))
        assertEquals(listOf("A", "https://licence.example/wv", SourceOptions(12.0)), listOf(back.title, (back.drmConfig as? WidevineConfig)?.licenseUrl, back.options))
    }

    @Test
    fun aSourceGetsNoDrmWithoutConfigAFreshManagerPerCallOrTheKeptAliveOne() {
        // Local reflective proxy: each interface call is answered by method name, with null for
        // anything not handled.
        fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args -> answer(m.name, args) })
        // Source proxy that exposes id s1, a DASH config carrying the given DRM config, and an
        // event emitter that ignores all calls.
        fun source(drm: com.bitmovin.player.api.drm.DrmConfig?) = proxy(Source2::class.java) { name, _ ->
            when (name) {
                "getId" -> "s1"; "getConfig" -> SourceConfig("https://cdn.example/a.mpd", SourceType.Dash, drmConfig = drm)
                "getEventEmitter" -> proxy(EventEmitter3::class.java) { _, _ -> null }; else -> null
            }
        }
        val infos = mutableListOf<String>()
        // Info events emitted by the provider are collected by message, so the session reuse path
        // can be checked.
        val provider = DefaultDrmSessionManagerProvider(DrmSessionManagerCache(), RuntimeEnvironment.getApplication(),
            proxy(ConfigService::class.java) { name, _ -> if (name == "getConfig") PlayerConfig() else null },
            proxy(EventEmitter2::class.java) { name, args -> if (name == "emit") infos.add((args!![0] as PlayerEvent.Info).message); null })

        // Without a DRM config, the provider returns ExoPlayer's shared DRM_UNSUPPORTED instance.
        assertSame(DrmSessionManager.DRM_UNSUPPORTED, provider.getDrmSessionManager(source(null)))
        val clearKey = source(ClearKeyConfig(arrayOf(ClearKeyConfigEntry("0102"))))
        assertTrue(provider.getDrmSessionManager(clearKey) is DefaultDrmSessionManager)
        // Without keep-alive, each call builds a new manager.
        assertNotSame(provider.getDrmSessionManager(clearKey), provider.getDrmSessionManager(clearKey))

        val kept = source(WidevineConfig("https://licence.example/wv", shouldKeepDrmSessionsAlive = true))
        // With shouldKeepDrmSessionsAlive, the second call returns the manager kept from the
        // first.
        assertSame(provider.getDrmSessionManager(kept), provider.getDrmSessionManager(kept))
        // Exactly these two messages prove that the keep-alive source created a session and then
        // reused it, and that the three ClearKey calls emitted no info.
        assertEquals(listOf("No DRM session to reuse, creating new one.", "Reusing DRM session."), infos)
    }

    @Test
    fun offlineDrmErrorsReachTheListenerAsSourceErrorsTheOthersAsOfflineErrors() {
        fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args -> answer(m.name, args) })
        // Holds the handler that bindErrorEvents registers through the emitter's on call, so the
        // test can raise offline errors by hand.
        var forward: ((Any?) -> Any?)? = null
        val heard = mutableListOf<ErrorEvent>()
        @Suppress("UNCHECKED_CAST")
        OfflineEventMapper.bindErrorEvents(
            proxy(EventEmitter::class.java) { name, args -> if (name == "on") forward = args!![1] as (Any?) -> Any?; null },
            SourceConfig("https://cdn.example/a.mpd", SourceType.Dash),
            proxy(OfflineContentManagerListener::class.java) { name, args -> if (name == "onError") heard.add(args!![1] as ErrorEvent); null })
        // A DRM offline error reaches the listener as a SourceEvent.Error with the matching source
        // code, message and data.
        forward!!(OfflineEvent.Error(OfflineErrorCode.DrmGeneral, "no licence", "key"))
        // A non-DRM code should pass through as an OfflineErrorEvent with the code unchanged.
        forward!!(OfflineEvent.Error(OfflineErrorCode.InsufficientStorage, "disk full"))
        val drm = heard[0] as SourceEvent.Error
        assertEquals(listOf(SourceErrorCode.DrmGeneral, "no licence", "key"), listOf(drm.code, drm.message, drm.data))
        assertTrue(heard[1] is OfflineErrorEvent && heard[1].code == OfflineErrorCode.InsufficientStorage)
    }

    @Test
    fun onlyAProgressiveSourceGetsADownloadHelperWithoutRenderers() {
        val context: Context = RuntimeEnvironment.getApplication()
        // A progressive MP4 request keeps its MIME type and carries no stream keys, since there
        // are no tracks to choose.
        val mp4 = DownloadHelper.createDownloadHelper(Uri.parse("https://cdn.example/a.mp4"), "video/mp4", context).getDownloadRequest(null)
        assertEquals("video/mp4" to 0, mp4.mimeType to mp4.streamKeys.size)
        // A DASH MIME type is rejected with IllegalArgumentException.
        assertTrue(runCatching { DownloadHelper.createDownloadHelper(Uri.parse("https://cdn.example/a.mpd"), "application/dash+xml", context) }
            .exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun aRenewalRemovesTheWidevineLicenceOnceNoTrackIsLeftAndLeavesOtherDrmAlone() {
        val root = RuntimeEnvironment.getApplication().filesDir.path
        // Runs one renewal for the given DRM config. It returns the reported result, the info
        // messages, and what is left in the licence store.
        fun renew(drm: DrmConfig): Triple<Boolean?, List<String>, ByteArray?> {
            // Both runs use content id c1, so each reopens the same licence file after saving a
            // fresh two-byte licence.
            val content = OfflineContent(SourceConfig("http://127.0.0.1:1/a.mpd", SourceType.Dash, drmConfig = drm), root, "c1")
            val store = LicenseStoreFactory.create(content.getLicenseFile()).apply { saveLicense(byteArrayOf(1, 2)) }
            val infos = mutableListOf<String>()
            var result: Boolean? = null
            LicenseRenewalTask(content, "ua", sourceWarningCallback = { _, _ -> }, sourceInfoCallback = { infos.add(it) }, offlineWarningCallback = { _, _ -> }).apply {
                setCallback(object : LicenseRenewalTask.ResultCallback {
                    override fun onResult(contentId: String, renewed: Boolean) { result = renewed }
                    // Any error fails the test by being rethrown.
                    override fun onError(contentId: String, error: Exception) = throw error
                })
            }.run()
            return Triple(result, infos, store.license)
        }
        val clearKey = renew(ClearKeyConfig("http://127.0.0.1:1/ck"))
        // ClearKey: not renewed, no info message, and the saved bytes stay in place.
        assertEquals(listOf(false, emptyList<String>(), listOf<Byte>(1, 2)), listOf(clearKey.first, clearKey.second, clearKey.third?.toList()))
        // Widevine: reported as renewed with one info message, and the stored licence is gone.
        assertEquals(Triple(true, listOf("Removing offline license"), null), renew(WidevineConfig("http://127.0.0.1:1/wv")))
    }

    @Test
    fun licenceUpdatesRunOnTheIoHandlerForCompletedOrUpdatedDownloadsUnlessSkippedAndAFailedLoadIsAFileAccessError() {
        val content = OfflineContent(SourceConfig("http://127.0.0.1:1/a.mpd", SourceType.Dash, drmConfig = WidevineConfig("http://127.0.0.1:1/wv")),
            RuntimeEnvironment.getApplication().filesDir.path, "c2")
        val errors = mutableListOf<Pair<String, Any>>()
        // Licence work is posted to a main-looper handler here, and each error is recorded as
        // content id and code.
        val updater = DrmLicenseUpdater().apply { configure(Handler(Looper.getMainLooper()), "ua") { id, code, _ -> errors.add(id to code) } }
        fun download(state: Int) = Download(DownloadRequest.Builder("d", Uri.parse("http://127.0.0.1:1/a.mpd")).build(), state, 0, 0, -1, 0, 0, DownloadProgress())
        // A completion callback for a download that is still downloading starts no licence work.
        updater.onDownloadCompleted(content, download(Download.STATE_DOWNLOADING))
        // While skipping is set, even a completed download is ignored.
        updater.setDrmUpdateSkipped(true)
        updater.onDownloadUpdated(content, download(Download.STATE_COMPLETED))
        // Runs everything posted so far; none of the calls above may report an error.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), errors)

        updater.setDrmUpdateSkipped(false)
        // Now a completed download triggers a licence load. The load fails here, and the failure
        // is reported as FileAccessDenied under content id c2.
        updater.onDownloadCompleted(content, download(Download.STATE_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("c2" to OfflineErrorCode.FileAccessDenied), errors)
    }

    @Test
    fun aDashStreamKeyPicksItsPeriodsAdaptationSetsRepresentationAndItsTrackType() {
        val mpd = """<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT10S"><Period id="p0">
            <AdaptationSet mimeType="audio/mp4"><Representation id="a1" bandwidth="64000" codecs="mp4a.40.2"><BaseURL>a.mp4</BaseURL></Representation></AdaptationSet>
            <AdaptationSet mimeType="video/mp4" contentType="video"><Representation id="v1" bandwidth="1000" width="640" height="360"><BaseURL>v1.mp4</BaseURL></Representation>
            <Representation id="v2" bandwidth="2000" width="1280" height="720"><BaseURL>v2.mp4</BaseURL></Representation></AdaptationSet></Period></MPD>"""
        val manifest = CustomDashManifestParser(null).parse(Uri.parse("https://cdn.example/a.mpd"), mpd.byteInputStream())
        // StreamKey(period 0, group 1, stream 1) selects the second adaptation set and its second
        // representation.
        val key = StreamKey(0, 1, 1)
        // The representation is v2, and getGroupIndex yields the set's track type, video, rather
        // than the group position 1.
        assertEquals("v2" to C.TRACK_TYPE_VIDEO, TrackFormatUtil.getRepresentation(manifest, key).format.id to TrackFormatUtil.getGroupIndex(manifest, key))
    }

    @Test
    fun aWebVttDownloadIsKeptInTheContentFolderUnderTheAppsCacheKeyAndOtherTypesGetExoPlayersDownloaders() {
        val context: Context = RuntimeEnvironment.getApplication()
        val vtt = File(context.cacheDir, "thumbs.vtt").apply { writeText("WEBVTT\n") }
        // Identifier callback that keys a resource by source title and file name, so the cache key
        // is predictable.
        val callback = object : ResourceIdentifierCallback {
            override fun getIdentifier(sourceConfig: SourceConfig, resource: String) = sourceConfig.title + ":" + resource.substringAfterLast('/')
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = Unit
        }
        val content = OfflineContent(SourceConfig("https://cdn.example/a.mpd", SourceType.Dash, title = "A"), context.filesDir.path, "c3", callback)
        val cache = SimpleCache(File(context.filesDir, "c3-cache"), NoOpCacheEvictor())
        // The direct executor runs download work on the calling thread, so download returns only
        // when the copy is done.
        val manager = CachedDownloadManager(content, cache, FileDataSource.Factory(), Executor { it.run() })

        manager.createDownloader(DownloadRequest.Builder("t", Uri.fromFile(vtt)).setMimeType("text/vtt").build()).download(null)
        // The WebVTT file lands in the folder named after the content id, under the files folder.
        assertEquals("WEBVTT\n", File(context.filesDir, "c3/thumbs.vtt").readText())
        // The cache holds exactly the one key built by the callback: title A plus the file name.
        assertEquals(setOf("A:thumbs.vtt"), cache.keys)
        // A DASH request gets ExoPlayer's DashDownloader instead.
        assertTrue(manager.createDownloader(DownloadRequest.Builder("m", Uri.parse("https://cdn.example/a.mpd")).setMimeType("application/dash+xml").build()) is DashDownloader)
    }

    @Test
    fun anOfflineManagerReportsADashSourcesTracksAndSendsTheChosenOnesToItsServiceWhoseClassIsThenFixed() {
        val context: Context = RuntimeEnvironment.getApplication()
        val mpd = File(context.cacheDir, "offline.mpd").apply { writeText("""<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT10S"><Period id="p0">
            <AdaptationSet mimeType="audio/mp4"><Representation id="a1" bandwidth="64000" codecs="mp4a.40.2"><BaseURL>a.mp4</BaseURL></Representation></AdaptationSet>
            <AdaptationSet mimeType="video/mp4"><Representation id="v1" bandwidth="1000" codecs="avc1.42c01e" width="640" height="360"><BaseURL>v1.mp4</BaseURL></Representation>
            <Representation id="v2" bandwidth="2000" codecs="avc1.42c01e" width="1280" height="720"><BaseURL>v2.mp4</BaseURL></Representation></AdaptationSet></Period></MPD>""") }
        var options: OfflineContentOptions? = null
        // Listener proxy that keeps the options passed to onOptionsAvailable and ignores every
        // other call.
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OfflineContentManagerListener::class.java)) { _, m, args ->
            if (m.name == "onOptionsAvailable") options = args!![1] as OfflineContentOptions; null } as OfflineContentManagerListener
        val manager = OfflineManager.createOfflineContentManager(SourceConfig(Uri.fromFile(mpd).toString(), SourceType.Dash), context.filesDir.path, "c4", listener, context, null)

        manager.getOptions()
        // Options arrive asynchronously. This polls at most 200 times, 25 ms apart.
        repeat(200) { if (options == null) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
        // The video ids come in manifest order, and the audio id follows separately.
        assertEquals(OfflineContentOptions(listOf("v1", "v2"), listOf("a1")), options)

        // Choosing only v2 makes the manager start the download service with an add-download
        // intent.
        manager.process(OfflineContentOptions(listOf("v2")))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        val request = intent.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!
        // The request id is the content id, and v2 maps to stream key (0, 1, 1).
        assertEquals(listOf(BitmovinDownloadService::class.java.name, DownloadService.ACTION_ADD_DOWNLOAD, "c4", listOf(StreamKey(0, 1, 1))),
            listOf(intent.component!!.className, intent.action, request.id, request.streamKeys))
        // Once the service class is in use, changing it is refused with IllegalArgumentException.
        assertTrue(runCatching { OfflineManager.setDownloadServiceClass(OtherDownloadService::class.java) }.exceptionOrNull() is IllegalArgumentException)
        manager.release()
    }

    @Test
    fun deletingAContentKeepsItsFolderUntilTheServiceHasRemovedItsRunningDownload() {
        val context: Context = RuntimeEnvironment.getApplication()
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OfflineContentManagerListener::class.java)) { _, _, _ -> null } as OfflineContentManagerListener
        val manager = OfflineManager.createOfflineContentManager(SourceConfig("http://127.0.0.1:1/a.mpd", SourceType.Dash), context.filesDir.path, "c5", listener, context, null)
        val service = Robolectric.buildService(BitmovinDownloadService::class.java).create()
        // Delivers the next intent started on the application to the single service instance.
        fun serve() = service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).startCommand(0, 1)
        // While the condition holds, polls at most 200 times, 25 ms apart, idling the main looper.
        fun idleWhile(busy: () -> Boolean) = repeat(200) { if (busy()) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
        val folder = File(context.filesDir, "c5").apply { mkdirs() }
        manager.process(OfflineContentOptions())
        serve()
        val downloads = BitmovinDownloadService.sharedDownloadManager(context)
        // Waits until the shared manager lists the c5 download.
        idleWhile { downloads.currentDownloads.none { it.request.id == "c5" } }

        // deleteAll only starts a removal intent, so the folder must still exist until the service
        // handles it.
        manager.deleteAll()
        assertTrue(folder.exists())
        serve()
        // After the service removes the download, the folder is deleted and the index no longer
        // has c5.
        idleWhile { folder.exists() }
        assertEquals(listOf(false, null), listOf(folder.exists(), downloads.downloadIndex.getDownload("c5")))
        manager.release()
        service.destroy()
    }

    @Test
    fun aCompletedDownloadsOfflineSourceKeepsTheSourcesTitleAndDrm() {
        val context: Context = RuntimeEnvironment.getApplication()
        // A 100-byte local file serves as the progressive source.
        val mp4 = File(context.cacheDir, "offline.mp4").apply { writeBytes(ByteArray(100)) }
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OfflineContentManagerListener::class.java)) { _, _, _ -> null } as OfflineContentManagerListener
        val config = SourceConfig(Uri.fromFile(mp4).toString(), SourceType.Progressive, title = "A", drmConfig = WidevineConfig("http://127.0.0.1:1/wv"))
        val manager = OfflineManager.createOfflineContentManager(config, context.filesDir.path, "c6", listener, context, null)
        BitmovinDownloadService.sharedDownloadManager(context).requirements = Requirements(0) // the test's device has no validated network
        manager.process(OfflineContentOptions())
        val service = Robolectric.buildService(BitmovinDownloadService::class.java).create()
        service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).startCommand(0, 1)
        // Polls until the manager exposes an offline source config for the finished download.
        repeat(200) { if (manager.offlineSourceConfig == null) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
        val offline = manager.offlineSourceConfig!!
        // The offline config keeps the source's title and Widevine licence URL.
        assertEquals("A" to "http://127.0.0.1:1/wv", offline.title to (offline.drmConfig as? WidevineConfig)?.licenseUrl)
        manager.release()
        service.destroy()
    }

    @Test
    fun suspendingAContentStopsOnlyItsOwnDownload() {
        val context: Context = RuntimeEnvironment.getApplication()
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OfflineContentManagerListener::class.java)) { _, _, _ -> null } as OfflineContentManagerListener
        val service = Robolectric.buildService(BitmovinDownloadService::class.java).create()
        fun serve() = service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).startCommand(0, 1)
        fun idleWhile(busy: () -> Boolean) = repeat(200) { if (busy()) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
        val downloads = BitmovinDownloadService.sharedDownloadManager(context).apply { requirements = Requirements(0) } // no validated network here
        fun state(id: String) = downloads.downloadIndex.getDownload(id)?.state
        // Two contents, each processed and its add intent served at once.
        val (a, b) = listOf("c7", "c8").map { id ->
            OfflineManager.createOfflineContentManager(SourceConfig("http://127.0.0.1:1/$id.mpd", SourceType.Dash), context.filesDir.path, id, listener, context, null)
                .apply { process(OfflineContentOptions()); serve() }
        }
        // Waits until the shared index shows both contents downloading.
        idleWhile { state("c7") != Download.STATE_DOWNLOADING || state("c8") != Download.STATE_DOWNLOADING }

        // Suspending c7 starts an intent that the next serve delivers.
        a.suspend()
        serve()
        idleWhile { state("c7") == Download.STATE_DOWNLOADING }
        // Only c7 is stopped; c8 keeps downloading.
        assertEquals(listOf(Download.STATE_STOPPED, Download.STATE_DOWNLOADING), listOf(state("c7"), state("c8")))
        // Each content is deleted, its removal served and its manager released, so the shared
        // index and folders are cleared for other tests.
        listOf(a, b).forEach { it.deleteAll(); serve(); it.release() }
        service.destroy()
    }

    /**
     * A second service subclass, used only to show that the service class cannot be changed after
     * use.
     */
    class OtherDownloadService : BitmovinDownloadService()
}
