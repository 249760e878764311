package app.account

import app.api.ApiException
import app.api.EvergentClient
import app.api.QuickPlayApiHolder
import app.api.Result.Failure
import app.api.Result.Success
import app.evergent.DtcErrorCode
import app.extensions.toErrorData
import app.quickplay.ErrorCode
import com.urbanairship.UAirship
import com.solmenia.networking.model.evergent.EvergentException
import com.solmenia.networking.model.evergent.GetEntitlementsRequest
import com.solmenia.networking.model.evergent.GetEntitlementsRequestMessage
import com.solmenia.networking.model.evergent.GetEntitlementsResponseMessage
import com.solmenia.networking.model.evergent.UpdateAccountDetailsRequest
import com.solmenia.networking.model.quickplay.AlertType
import com.solmenia.networking.model.quickplay.Franchise
import com.solmenia.networking.model.quickplay.QuickPlayException
import com.solmenia.networking.model.quickplay.QuickPlayUpdateHeartBeatRequest
import com.solmenia.networking.model.yestv.Configuration
import jk.l_2

object UserAccount {
    lateinit var storageManager: UserPreferences

    var configuration: Configuration? = null

    var entitlements: GetEntitlementsResponseMessage? = null

    /**
     * Returns null on success and an ApiException otherwise, so callers test for null rather than
     * catching.
     */
    suspend fun updateAccountDetails(updateAccountDetailsRequest: UpdateAccountDetailsRequest): ApiException? {
        if (isSessionTokenExpired()) {
            refreshToken()
        }
        // If the refresh above left no session token, fail early with a generic ApiException
        // instead of calling the API.
        val sessionToken = storageManager.getSessionToken()
        if (sessionToken == null || sessionToken.isEmpty())
            return ApiException()

        when (val result = EvergentClient
                .evergentApi
                .updateAccountDetails(
                        authorization = accessToken.toBearerToken(),
                        updateAccountDetailsRequest = updateAccountDetailsRequest
                )) {
            is Success -> {
                val response = result.data
                val responseCode = response?.updateAccountDetailResponseMessage?.responseCode
                if (responseCode == DtcErrorCode.SUCCESS.value) {
                    return null
                }
                // A non-success code with no failure message still yields a generic ApiException,
                // never null.
                if (response?.updateAccountDetailResponseMessage?.failureMessage != null) {
                    return response.updateAccountDetailResponseMessage?.failureMessage?.toErrorData()
                }
                return ApiException()
            }
            is Failure -> {
                var exception = result.exception
                // Only an EvergentException that carries failure messages is rewritten; any other
                // failure is returned unchanged.
                if (exception is EvergentException) {
                    val failureMessages = exception.updateAccountDetailResponse?.failureMessages
                    if (failureMessages != null) {
                        exception = toFailureResult(failureMessages)
                    }
                }
                return exception
            }
        }
    }

    // Pushes the favourite teams and the notification preferences to Airship.
    fun syncPushTags() {
        // The when has no else branch, so adding a Franchise value will not compile until it gets
        // a tag here. toSet drops duplicate tags.
        getFavouriteChannels2().map {
            when (it) {
                Franchise.YANKEES -> "NYY"
                Franchise.BROOKLYN -> "BKN"
                Franchise.NYLIBERTY -> "NY"
            }
        }.toSet().also {
            val editor = l_2(UAirship.n().s)
            editor.f("favorite_teams", it)
            editor.c()
        }

        val favouriteChannels = getFavouriteChannels()
        // Alert types follow AlertType declaration order, not favourite order; a matching type
        // whose tag is null is dropped.
        AlertType.values().mapNotNull { type ->
            favouriteChannels.find { f1 -> type == f1 }?.tag
        }.toSet().also {
            val editor = l_2(UAirship.n().s)
            editor.f("notifications_preference", it)
            editor.c()
        }
    }

    suspend fun getEvergentEntitlements(): ApiException? {
        if (isSessionTokenExpired()) {
            refreshToken()
        }
        val sessionToken = storageManager.getSessionToken()
        if (sessionToken == null || sessionToken.isEmpty())
            return ApiException()

        when (val result = EvergentClient
                .evergentApi
                .getEntitlements(
                        authorization = storageManager.getSessionToken()!!.toBearerToken(),
                        body = GetEntitlementsRequest(
                                getEntitlementsRequestMessage = GetEntitlementsRequestMessage()
                        )
                )) {
            is Success -> {
                val response = result.data
                val responseCode = response?.getEntitlementsResponseMessage?.responseCode
                // Entitlements are cached only on a success code, and the result of storing the
                // flat token then becomes this call's result.
                if (responseCode == DtcErrorCode.SUCCESS.value) {
                    entitlements = response?.getEntitlementsResponseMessage
                    return storeTveFlatToken(response?.getEntitlementsResponseMessage)
                }
                if (response?.getEntitlementsResponseMessage?.failureMessage != null) {
                    return response.getEntitlementsResponseMessage?.failureMessage?.toErrorData()
                }
                return ApiException()
            }
            is Failure -> {
                var exception = result.exception
                if (exception is EvergentException) {
                    val failureMessages = exception.getEntitlementsResponse?.failureMessages
                    if (failureMessages != null) {
                        exception = toFailureResult(failureMessages)
                    }
                }
                return exception
            }
        }
    }

    suspend fun updateHeartBeat(caMediaId: String, position: Long): ApiException? {
        // The results of these renewals are ignored; a still-missing token is caught by the checks
        // below.
        if (isFlatTokenExpired()) {
            getEvergentEntitlements()
        }

        if (rawFlatToken.isEmpty() || isQuickPlayTokenExpired()) {
            renewQuickPlayAuthToken()
        }

        // A missing flat token, client id, session token or heartbeat value skips the heartbeat
        // and returns null, which callers cannot tell from success.
        val flatToken = storageManager.getEvergentFlatToken() ?: return null
        val xClientId = configuration
            ?.quickPlayApi
            ?.xClientId
            ?: return null
        if (storageManager.getQuickPlaySessionToken() == null) return null
        val xHeartBeat = storageManager.sharedPrefs.getString("QUICK_PLAY_X_HEART_BEAT", null) ?: return null

        when (
            val result = QuickPlayApiHolder
                .quickPlayUpdateHeatBeatAPI
                .sendHeartBeat(
                    authorization = decodedFlatToken,
                    token = flatToken,
                    xHeartBeat = xHeartBeat,
                    xClientId = xClientId,
                    quickPlayUpdateHeartBeatRequest = QuickPlayUpdateHeartBeatRequest(
                        playerSessionId = storageManager.getDeviceId(),
                        caMediaId = caMediaId,
                        positionSeconds = position
                    )
                )
        ) {
            is Success -> {
                // The header code is compared as a string, so a null code becomes "null" and never
                // matches.
                if (result.data?.header?.code.toString() == ErrorCode.SUCCESS.value) {
                    // The stored heartbeat value is replaced only when the response carries a new
                    // one; otherwise the previous one is reused next time.
                    result.data?.data?.heartbeatToken?.let {
                        storageManager.setQuickPlayXHeartBeat(it)
                    }
                    return null
                }
                return result.data?.header?.errors?.toErrorResult() ?: ApiException()
            }
            is Failure -> {
                var exception = result.exception
                if (exception is QuickPlayException) {
                    // Falls back to the original exception when the header has no errors.
                    exception = exception.header?.errors?.toErrorResult() ?: exception
                }
                return exception
            }
        }
    }
}
