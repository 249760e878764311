package service

import app.api.Result
import com.solmenia.networking.model.yestv.Configuration
import com.solmenia.networking.model.yestv.LocalizationEntry
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The app configuration host, and the localization file whose address the configuration gives.
 * Written from the callers (IconState, RemoteLocalization); the interface was not in the tree.
 */
interface ConfigApi {
    @GET("configuration.json")
    suspend fun getConfiguration(): Result<Configuration>

    @GET
    suspend fun getLocalization(@Url url: String): Result<Map<String, Map<String, LocalizationEntry>>>
}
