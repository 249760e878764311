package service

import app.api.Result
import com.solmenia.networking.model.scores.ScoresEventResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The scores host. Written from the callers (ScoresCardRepository, LiveEventCheckMonitor); the
 * interface was not in the tree.
 */
interface ScoresApi {
    @GET("events/{eventId}")
    suspend fun getEvent(@Path("eventId") eventId: Int): Result<ScoresEventResponse>
}
