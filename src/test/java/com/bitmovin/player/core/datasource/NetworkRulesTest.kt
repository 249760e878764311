/*
 * Runs real HTTP transfers against a local server to check the data source wrappers. The checks
 * cover NetworkConfig's request and response callbacks, the warning raised when the request
 * callback fails, and the DownloadFinished event reported for each transfer. The server redirects
 * /old to /new and answers every other path with the 7-byte body content.
 */
package com.bitmovin.player.core.datasource

import android.net.Uri
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.mediasource.DownloadEventsKt
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.network.NetworkConfig
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CompletableFuture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The player's requests go through the app's preprocessing callbacks (NetworkConfig) before ExoPlayer sends them.
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    private val requests = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port, which base reads back once the server has started.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Sends a 302 with a Location header and no body (length -1), so the client follows on to
        // /new.
        createContext("/old") { exchange ->
            exchange.responseHeaders.add("Location", "/new")
            exchange.sendResponseHeaders(302, -1)
            exchange.close()
        }
        createContext("/") { exchange ->
            requests.add("${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("X-Token")}")
            val body = "content".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    private val warnings = mutableListOf<SourceWarningCode>()

    @After
    fun stop() = server.stop(0)

    private fun load(type: HttpRequestType, config: NetworkConfig): String {
        // The warning callback keeps only the code; the data source applies the config for the
        // given request type.
        val source = HttpDataSourceFactoryWrapper(type, DefaultHttpDataSource.Factory(), config) { code, _ -> warnings.add(code) }
            .createDataSource()
        source.open(DataSpec(Uri.parse("$base/manifest.mpd")))
        // Reads 64-byte chunks until read returns 0 or less, then joins them into one array.
        val body = generateSequence { ByteArray(64).let { buffer -> source.read(buffer, 0, 64).takeIf { it > 0 }?.let { buffer.copyOf(it) } } }
            .fold(ByteArray(0)) { all, part -> all + part }
        source.close()
        return String(body)
    }

    @Test
    fun theRequestCallbackRewritesTheRequestAndTheResponseCallbackTheBodyButNotAProgressiveOnes() {
        val config = NetworkConfig(
            { _, request -> request.url = "$base/signed"; request.headers = mutableMapOf("X-Token" to "t1"); CompletableFuture.completedFuture(request) },
            { type, response -> response.body = "$type:${String(response.body)}".toByteArray(); CompletableFuture.completedFuture(response) },
        )
        // For a DASH manifest both callbacks run.
        assertEquals("ManifestDash:content", load(HttpRequestType.ManifestDash, config))
        // The progressive body comes back unchanged, yet the server log shows that its request was
        // still rewritten.
        assertEquals("content", load(HttpRequestType.MediaProgressive, config))
        assertEquals(listOf("/signed t1", "/signed t1"), requests)
    }

    @Test
    fun aFailedRequestCallbackWarnsAndSendsTheRequestUnchanged() {
        val config = NetworkConfig({ _, _ -> CompletableFuture.failedFuture(IllegalStateException("no token")) })
        assertEquals("content", load(HttpRequestType.ManifestDash, config))
        // The request goes to the original path without the token, and one General warning is
        // recorded.
        assertEquals(listOf("/manifest.mpd null"), requests)
        assertEquals(listOf(SourceWarningCode.General), warnings)
    }

    @Test
    fun eachTransferIsReportedWithItsRedirectTargetOnlyWhenItWasRedirected() {
        val events = mutableListOf<SourceEvent.DownloadFinished>()
        // Captures every DownloadFinished passed to emit; every call on the emitter returns null.
        val emitter = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventEmitter3::class.java)) { _, m, args ->
            if (m.name == "emit") events += args[0] as SourceEvent.DownloadFinished
            null
        } as EventEmitter3
        val factory = StatsDataSourceFactory(HttpRequestType.ManifestDash, DefaultHttpDataSource.Factory(), DownloadEventsKt.createDownloadListener(emitter))
        for (path in listOf("/old", "/manifest.mpd")) {
            val source = factory.createDataSource()
            source.open(DataSpec(Uri.parse(base + path)))
            // The body is read to the end before closing, so the reported size is the full 7
            // bytes.
            while (source.read(ByteArray(64), 0, 64) > 0) Unit
            source.close()
        }
        // The /old transfer reports the original URL with /new as its last redirect location, and
        // the direct one reports null; both report status 200, 7 bytes and success.
        assertEquals(listOf("$base/old $base/new 200 7 true", "$base/manifest.mpd null 200 7 true"),
            events.map { "${it.url} ${it.lastRedirectLocation} ${it.httpStatus} ${it.size} ${it.isSuccess}" })
    }
}
