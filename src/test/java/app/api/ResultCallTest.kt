/*
 * Builds a bare Retrofit interface with ResultCallAdapterFactory to check how suspend calls
 * returning Result are answered. probe wires a caller-supplied mapper into the factory, so each
 * test can see whether the mapper runs and on which response. A 2xx body becomes Success, and a
 * non-2xx status becomes a Failure carrying the mapper's exception. A call that gets no response
 * becomes a Failure wrapping the IO error.
 */
package app.api

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url
import service.ScoresApi
import java.net.ServerSocket

/**
 * ResultCall's rules: a 2xx answer is Success, any other status goes through the host's error
 * mapper, and a call that never gets an answer is a Failure carrying the cause.
 */
class ResultCallTest {
    interface Probe {
        @GET
        suspend fun get(@Url url: String): Result<Map<String, Any>>
    }

    private fun probe(base: String, mapper: (retrofit2.Response<*>) -> ApiException) =
        Retrofit.Builder().baseUrl("$base/").client(OkHttpClient())
            .addCallAdapterFactory(ResultCallAdapterFactory(mapper))
            .addConverterFactory(MoshiConverterFactory.create(ApiClient.gson))
            .build().create(Probe::class.java)

    @Test
    fun successAndMappedErrorStatus() = runBlocking {
        val server = StandIn.ensure()
        val seen = mutableListOf<Int>()
        // The mapper records every status it sees; ending with only 404 shows it never runs for
        // the 2xx answer.
        val api = probe(server.base()) { response -> seen.add(response.code()); ApiException("mapped", null) }
        val ok = api.get(server.base() + "/app-config.example/configuration.json")
        assertTrue(ok is Result.Success)
        val missing = api.get(server.base() + "/files/absent.json")
        assertTrue(missing is Result.Failure)
        assertEquals("mapped", (missing as Result.Failure).exception.message)
        assertEquals(listOf(404), seen)
    }

    @Test
    fun noAnswerIsAFailureWithTheCause() = runBlocking {
        // ServerSocket(0) takes a free port and use closes it at once, so the connection is
        // refused.
        val port = ServerSocket(0).use { it.localPort }  // closed again: nothing listens there
        val api = probe("http://127.0.0.1:$port") { _ -> ApiException("not used", null) }
        val result = api.get("http://127.0.0.1:$port/x")
        assertTrue(result is Result.Failure)
        val exception = (result as Result.Failure).exception
        assertTrue(exception is WrappedQuickPlayException)
        // The IOException sits two levels down, inside the cause of the WrappedQuickPlayException.
        assertTrue(exception.cause?.cause is java.io.IOException)
    }

    @Test
    fun anEvergentErrorWhoseBodyIsNotJsonIsAFailure() = runBlocking {
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        // 11 is the byte length of "Bad Gateway", declared up front as the fixed response length.
        server.createContext("/") { ex -> ex.sendResponseHeaders(502, 11); ex.responseBody.use { it.write("Bad Gateway".toByteArray()) } }
        server.start()
        try {
            val api = probe("http://127.0.0.1:${server.address.port}") { EvergentErrorMapper.INSTANCE.invoke(it) as ApiException }
            // withTimeout bounds the call at ten seconds, so a call that never completes fails the
            // test instead of blocking it.
            val result = kotlinx.coroutines.withTimeout(10_000) { api.get("http://127.0.0.1:${server.address.port}/x") }
            assertTrue(result is Result.Failure)
        } finally {
            // stop(0) releases the port without waiting for open exchanges.
            server.stop(0)
        }
    }

    @Test
    fun scoresComeFromTheStandIn() = runBlocking {
        StandIn.ensure()
        val api: ScoresApi = ApiClient.getScoresApi()
        // The server echoes the requested event, so id 95 must come back as eventId 95.
        val result = api.getEvent(95)
        assertTrue(result.toString(), result is Result.Success)
        assertEquals(95, (result as Result.Success).data.eventId)
    }
}
