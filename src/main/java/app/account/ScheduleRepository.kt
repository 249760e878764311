/*
 * Asks the data store API for the EPG using the region and client id from the app configuration,
 * and returns the first airing or null. On failure, a given onError is called with false and its
 * result is ignored.
 */
package app.account

import app.api.QuickPlayApiHolder
import app.api.Result
import app.base.ApplicationBase
import com.solmenia.networking.model.quickplay.Airing

/**
 * This repository fetches the first EPG [Airing] of the schedule
 * from the Quick Play data store API.
 */
object ScheduleRepository {

    suspend fun getEpgItem(
        config: ApplicationBase,
        onError: ((Exception, Boolean) -> Boolean)?,
    ): Airing? {
        val api = QuickPlayApiHolder.INSTANCE.quickPlayDataStoreApi
        val quickPlayConfig = config.configuration?.quickPlayApi
        return when (val result = api.getEpg(
            quickPlayConfig?.search?.reg ?: "",
            "androidmobile",
            quickPlayConfig?.xClientId ?: "",
            null,
            null,
        )) {
            is Result.Success -> result.data?.data?.let {
                // A null or empty list yields null rather than letting first() throw.
                if (it.isEmpty()) null else it.first()
            }
            is Result.Failure -> if (onError == null) null else {
                onError(result.exception, false)
                null
            }
        }
    }
}
