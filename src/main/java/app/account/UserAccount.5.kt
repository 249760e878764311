package app.account

import app.api.ApiException
import app.api.EvergentClient
import app.api.ErrorResponseException
import app.api.QuickPlayApiHolder
import app.api.Result
import app.dtc.DtcErrorCode
import app.model.ErrorCode2
import app.callelio.AdobeAuthManager
import com.urbanairship.UAirship
import com.solmenia.networking.model.evergent.FailureMessage
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsResponseMessage
import com.solmenia.networking.model.evergent.GetContactResponseMessage
import com.solmenia.networking.model.evergent.GetEntitlementsResponseMessage
import com.solmenia.networking.model.evergent.GetFavouritesResponseMessage
import com.solmenia.networking.model.evergent.GetPkgsAndProdsWithPromosResponseMessage
import com.solmenia.networking.model.evergent.RefreshTokenRequest
import com.solmenia.networking.model.evergent.RefreshTokenRequestMessage
import com.solmenia.networking.model.evergent.RefreshTokenResponse
import com.solmenia.networking.model.evergent.SearchAccountV2ResponseMessage
import com.solmenia.networking.model.quickplay.Error
import com.solmenia.networking.model.quickplay.ErrorResponse
import com.solmenia.networking.model.quickplay.QuickPlayCreateHeartBeatRequest
import com.solmenia.networking.model.quickplay.QuickPlayException
import com.solmenia.networking.model.quickplay.QuickPlayHeartBeatResponse
import com.solmenia.networking.model.yestv.Configuration

object UserAccount {

    private lateinit var storageManager: UserPreferences

    private lateinit var sessionStore: AdobeAuthManager

    private var loaded: Boolean = false
    private var configuration: Configuration? = null

    private var contact: GetContactResponseMessage? = null
    private var favourites: GetFavouritesResponseMessage? = null
    private var searchAccount: SearchAccountV2ResponseMessage? = null
    private var packagesAndProducts: GetPkgsAndProdsWithPromosResponseMessage? = null

    private var entitlements: GetEntitlementsResponseMessage? = null
    private var activeSubscriptions: GetActiveSubscriptionsResponseMessage? = null
    private var pendingFlag: Boolean? = null


    /**
     * Returns null on success, and also when no call is made because the flat token, client id or
     * session token is missing. Callers cannot tell these cases apart.
     */
    suspend fun createStream(): ApiException? {
        // The flat token is refreshed first because the check below reads the raw flat token to
        // decide whether to renew the session token.
        if (isFlatTokenExpired())
            getEvergentEntitlements()
        if (getRawFlatToken().isEmpty() || isQuickPlayTokenExpired())
            renewQuickPlayAuthToken()

        val flatToken = storageManager.getEvergentFlatToken() ?: return null
        val clientId = configuration?.quickPlayApi?.xClientId ?: return null
        val sessionToken = storageManager.getQuickPlaySessionToken() ?: return null

        val result = QuickPlayApiHolder.quickPlayHeatBeatAPI.createHeartBeat(
            getDecodedFlatToken(),
            flatToken,
            clientId,
            QuickPlayCreateHeartBeatRequest(storageManager.getDeviceId())
        )
        return when (result) {
            is Result.Success -> {
                // A missing header or code becomes the string "null", which goes to the error
                // branch.
                when (result.data?.header?.code.toString()) {
                    ErrorCode2.SUCCESS.value -> null
                    else -> result.data?.header?.errors?.let {
                        toErrorResult(it)
                    } ?: ApiException()
                }
            }

            is Result.Failure -> when (result.exception) {
                is QuickPlayException ->
                    result.exception.header?.errors?.let {
                        // Only the first error is mapped. Without an error list, the
                        // QuickPlayException itself is returned.
                        toErrorResult(it)
                    } ?: result.exception
                else -> result.exception
            }
        }
    }

    suspend fun deleteStream() {
        // Returns quietly if storageManager was never set, where createStream would throw.
        if (!this::storageManager.isInitialized) return
        if (isFlatTokenExpired())
            getEvergentEntitlements()

        if (getRawFlatToken().isEmpty() || isQuickPlayTokenExpired())
            renewQuickPlayAuthToken()

        val flatToken = storageManager.getEvergentFlatToken() ?: return
        val clientId = configuration?.quickPlayApi?.xClientId ?: return
        val sessionToken = storageManager.getQuickPlaySessionToken() ?: return

        val result = QuickPlayApiHolder.quickPlayHeatBeatAPI.deleteHeartBeat(
            getDecodedFlatToken(),
            flatToken,
            clientId,
            storageManager.getDeviceId()
        )
        // No outcome is reported; success and failure both return normally.
        when (result) {
            is Result.Success -> {
                result.data?.header?.code.toString() == ErrorCode2.SUCCESS.value
            }
            is Result.Failure -> {}
        }
    }

    /**
     * Clears the session token and cached account data. configuration, entitlements,
     * packagesAndProducts and loaded are kept.
     */
    fun clearSession() {
        storageManager.setSessionToken(null)
        clearUserMetaDataToken(storageManager)
        contact = null
        favourites = null
        searchAccount = null
        activeSubscriptions = null
        pendingFlag = null
        UAirship.n().s.n()
    }

    /**
     * Only the first error is kept. An empty list gives a generic ApiException.
     */
    fun toErrorResult(errors: List<Error>): ApiException {
        return when {
            errors.isNotEmpty() -> ErrorResponseException(
                ErrorResponse(
                    code = errors[0].code,
                    description = errors[0].description
                )
            )
            else -> ApiException()
        }
    }

    /**
     * Returns "" when there is no session token or refresh token, when the call fails or returns a
     * non-success code, or when the response lacks either token. Otherwise it returns the new
     * access token.
     */
    suspend fun refreshToken(): String {
        var returnToken = ""
        val oldToken = storageManager.getSessionToken()
        if (oldToken.isNullOrEmpty()) return returnToken
        val refreshToken = storageManager.getSharedPrefs().getString(
            "SESSION_REFRESH_TOKEN_KEY",
            null
        ) ?: return returnToken
        if (refreshToken.isEmpty()) return returnToken

        // The refresh token is read from prefs again here; the !! relies on the non-empty check
        // above.
        when (val result = EvergentClient.evergentApi.refreshToken(
            userId = getDecodedUserId(),
            refreshTokenRequest = RefreshTokenRequest(
                refreshTokenRequestMessage = RefreshTokenRequestMessage(
                    refreshToken = storageManager.getSharedPrefs()
                        .getString("SESSION_REFRESH_TOKEN_KEY", null)!!
                )
            )
        )) {
            is Result.Success -> {
                if (result.data?.refreshTokenResponseMessage?.responseCode ==
                    DtcErrorCode.SUCCESS.value) {
                    val newToken = result.data?.refreshTokenResponseMessage?.accessToken
                    val refreshToken = result.data?.refreshTokenResponseMessage?.refreshToken
                    // Both tokens are stored together, or neither is, so the stored pair never
                    // mixes old and new.
                    if (newToken != null && refreshToken != null) {
                        storageManager.setSessionToken(newToken)
                        storageManager.setSessionRefreshToken(refreshToken)
                        result.data
                            ?.refreshTokenResponseMessage?.expiresIn?.let {
                            // The expiry is stored only when the response includes expiresIn.
                            storageManager.setEvergentSessionTokenExpiration(it.toLong())
                        }
                        returnToken = newToken
                    }
                }
            }
            is Result.Failure -> {}
        }

        return returnToken
    }

    /**
     * Same as toErrorResult, but for FailureMessage lists.
     */
    fun toFailureResult(errors: List<FailureMessage>): ApiException {
        return when {
            errors.isNotEmpty() -> ErrorResponseException(
                ErrorResponse(
                    code = errors[0].errorCode,
                    description = errors[0].errorMessage
                )
            )
            else -> ApiException()
        }
    }
}
