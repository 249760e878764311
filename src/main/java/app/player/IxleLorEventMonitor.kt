/*
 * Fetches a double-header response for an event from a URL made of the configured ixleLor base and
 * the event id followed by a slash, caching the latest success.
 */
package app.player

import app.api.ApiClient
import app.api.Result
import com.solmenia.networking.model.ixleLor.DoubleHeaderResponse
import com.solmenia.networking.model.yestv.Configuration

class IxleLorEventMonitor {
    var response: DoubleHeaderResponse? = null
    suspend fun check(eventId: String, config: Configuration?): DoubleHeaderResponse? {
        val url = "${config?.ixleLor?.ixleLorUrl}$eventId/"

        val state = ApiClient.INSTANCE.fetchDoubleHeader(url)

        if (state is Result.Success<DoubleHeaderResponse>) {
            response = state.data
        }

        // On failure the previously cached response, possibly null, is returned.
        return response
    }
}
