/*
 * Fetches a scores event by id and returns its data on success; failures and empty data both yield
 * null, and failures are only logged.
 */
package app.player

import android.util.Log
import app.api.ApiClient
import app.api.Result
import com.solmenia.networking.model.scores.ScoresEventResponse

class LiveEventCheckMonitor {
    suspend fun check(eventId: Int): ScoresEventResponse? {
        var response: ScoresEventResponse? = null
        val scoresApi = ApiClient.getScoresApi()
        val state = scoresApi.getEvent(eventId)
        if (state is Result.Success) {
            response = state.data
            // A success whose data is null also yields null, without the success log.
            return if (response != null) {
                Log.d("IxleLor checkLiveEvent", "Live event api 95 Success and not null")
                response
            } else {
                null
            }
        } else if (state is Result.Failure) {
            Log.d("IxleLor checkLiveEvent", "Live event api 95 Failure")
        }
        return null
    }
}
