package app.account

import app.prefs.SharedPrefsHelper
import app.api.ApiException
import app.api.EvergentClient
import app.api.QuickPlayApiHolder
import app.api.Result
import app.events.InternalUtils
import app.callelio.AdobeAuthManager
import androidx.core.content.edit
import com.solmenia.networking.model.evergent.EvergentException
import com.solmenia.networking.model.evergent.GetContactResponseMessage
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsResponseMessage
import com.solmenia.networking.model.evergent.GetEntitlementsResponseMessage
import com.solmenia.networking.model.evergent.GetPkgsAndProdsWithPromosResponseMessage
import com.solmenia.networking.model.evergent.SearchAccountRequest
import com.solmenia.networking.model.evergent.SearchAccountResponse
import com.solmenia.networking.model.evergent.SearchAccountV2ResponseMessage
import com.solmenia.networking.model.quickplay.QuickPlayAuthTokenResponse
import com.solmenia.networking.model.quickplay.QuickPlayException
import com.solmenia.networking.model.quickplay.QuickPlayLocationResponse
import com.solmenia.networking.model.yestv.Configuration
import app.errors.DtcErrorCode
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object UserAccount {

    private lateinit var storageManager: UserPreferences
    private var configuration: Configuration? = null
    private var sessionStore: AdobeAuthManager? = null

    private var loaded: Boolean = false

    private var contact: GetContactResponseMessage? = null
    private var searchAccount: SearchAccountV2ResponseMessage? = null
    private var packagesAndProducts: GetPkgsAndProdsWithPromosResponseMessage? = null
    private var entitlements: GetEntitlementsResponseMessage? = null
    private var activeSubscriptions: GetActiveSubscriptionsResponseMessage? = null
    private var pendingFlag: Boolean? = null

    // Device Geolocation
    suspend fun getDeviceLocation(): ApiException? {
        val token = getRawFlatToken()
        // If the stored QuickPlay token is missing or expired, it is renewed first. A failed
        // renewal returns a plain ApiException and the renewal's own error is dropped.
        if (token.isEmpty() || isQuickPlayTokenExpired()) {
            val error = renewQuickPlayAuthToken()
            if (error != null) {
                return ApiException()
            }
        }

        // A missing QuickPlay config or client id returns null, the same as success, and no
        // location is stored.
        val api = configuration?.quickPlayApi ?: return null
        val clientId = api.xClientId ?: return null

        val response = QuickPlayApiHolder.quickPlayLocationApi.getQuickPlayLocation(
            getDecodedFlatToken(),
            clientId
        )

        var error: ApiException? = null
        when (response) {
            is Result.Success -> {
                val result = response.data as QuickPlayLocationResponse?

                result?.data?.let {
                    SharedPrefsHelper.putString(
                        storageManager,
                        "QUICK_PLAY_DEVICE_LOCATION",
                        it.country
                    )
                    SharedPrefsHelper.putString(
                        storageManager,
                        "QUICK_PLAY_DEVICE_LOCATION_REG",
                        it.region
                    )
                } ?: run {
                    // A response with no data counts as an error. Header errors are mapped when
                    // present, otherwise a generic ApiException is used.
                    error = result?.header?.errors?.let { toErrorResult(it) } ?: ApiException()
                }
            }

            is Result.Failure -> {
                error = response.exception

                // Only a QuickPlayException carrying header errors is replaced by the mapped
                // result. Any other failure is returned as received.
                if (error is QuickPlayException) {
                    (error as QuickPlayException).header?.errors?.let { errors ->
                        error = toErrorResult(errors)
                    }
                }
            }
        }

        return error
    }

    fun storeQuickPlaySession(authResponse: Result.Success<QuickPlayAuthTokenResponse>) {

        SharedPrefsHelper.putString(
            storageManager,
            "QUICK_PLAY_SESSION_TOKEN",
            authResponse.data?.accessToken
        )

        val expirySeconds = authResponse.data?.expiresIn
        // Relative seconds become an absolute epoch time in ms, e.g. expiresIn 3600 at now T gives
        // T + 3,600,000. A missing value stores 0.
        val msTime =
            expirySeconds?.let { Calendar.getInstance().timeInMillis + it * 1000 } ?: 0L

        // commit = false applies the write asynchronously.
        storageManager.getSharedPrefs().edit(commit = false) {
            putLong("QUICK_PLAY_SESSION_TOKEN_EXPIRATION", msTime)
        }
    }

    // Account Contact Name
    fun getContactName(): String {
        var name = ""

        if (!contact?.contactMessage.isNullOrEmpty()) {
            val userName = contact?.contactMessage?.get(0)?.nickName

            if (!userName.isNullOrEmpty()) {
                // A nickname wins over first and last name, with whitespace runs collapsed, e.g.
                // "Ann \t Lee" becomes "Ann Lee".
                return userName.replace(Regex("\\s+"), " ")
            }

            val firstName = contact?.contactMessage?.get(0)?.firstName
            val lastName = contact?.contactMessage?.get(0)?.lastName

            // Either part may be absent. A single space is added only when both exist, and the
            // result is empty when neither does.
            if (!firstName.isNullOrEmpty()) {
                name += firstName
            }

            if (!lastName.isNullOrEmpty()) {
                if (name.isNotEmpty()) name += " "
                name += lastName
            }
        }

        return name
    }


    // Account Search Account (by request parameters)
    suspend fun searchUserAccount(request: SearchAccountRequest): ApiException? {

        var error: ApiException? = null
        val api = EvergentClient.getEvergentApi()

        val response = api.searchAccount(request)
        when (response) {
            is Result.Success -> {
                val result = response.data as SearchAccountResponse?

                if (result?.searchAccountV2ResponseMessage?.responseCode == DtcErrorCode.SUCCESS.code) {
                    searchAccount = result?.searchAccountV2ResponseMessage
                } else {
                    result?.searchAccountV2ResponseMessage?.failureMessages?.let {
                        // Failure messages from a successful call are returned directly, skipping
                        // the error variable.
                        return InternalUtils.toErrorResponse(it)
                    } ?: run {
                        error = ApiException()
                    }
                }
            }

            is Result.Failure -> {
                error = response.exception

                if (error is EvergentException) {
                    val evergentError = (error as EvergentException).searchAccountV2Response
                    evergentError?.let {
                        it.failureMessages?.let { messages ->
                            error = toFailureResult(messages)
                        }
                    }
                }
            }
        }

        return error
    }

    // Account Contact Date of Birth
    fun getDateOfBirth(): Date? {
        return if (!contact?.contactMessage.isNullOrEmpty()) {
            // dateOfBirth is read as epoch milliseconds.
            contact?.contactMessage?.get(0)?.dateOfBirth?.let { Date(it) }
        } else null
    }

    // Date of birth formatted with the English locale
    fun getDateOfBirthText(): String {
        return if (!contact?.contactMessage.isNullOrEmpty()) {
            contact?.contactMessage?.get(0)?.dateOfBirth?.let {
                // Formatting uses the device's default time zone, so the printed day can differ
                // from the UTC day.
                SimpleDateFormat(
                    "yyyy-MM-dd", Locale.ENGLISH
                ).format(Date(it))
            } ?: ""
        } else ""
    }

    // Clears the stored user metadata token (an empty value is stored as null)
    fun clearUserMetaDataToken(storage: UserPreferences?) {
        if (storage != null) {
            SharedPrefsHelper.putString(
                storage,
                "USER_META_DATA_TOKEN_KEY",
                "".takeIf { it.isNotEmpty() }
            )
        }
    }

    // Account Contact Alias
    fun getContactAlias(): String {
        return if (!contact?.contactMessage.isNullOrEmpty()) {
            contact?.contactMessage?.get(0)?.email ?: ""
        } else ""
    }

    suspend fun storeTveFlatToken(message: GetEntitlementsResponseMessage?): ApiException? {

        // A null message stores nothing.
        message ?: return ApiException()

        SharedPrefsHelper.putString(storageManager, "EVERGENT_FLAT_TOKEN", message.ovatToken)
        // ovatTokenExpiry is in seconds from now and becomes an absolute epoch time in ms. It is 0
        // when absent.
        val msTime =
            message.ovatTokenExpiry?.let { it * 1000 + Calendar.getInstance().timeInMillis } ?: 0L
        storageManager.getSharedPrefs().edit(commit = false) {
            putLong("EVERGENT_FLAT_TOKEN_EXPIRATION", msTime)
        }

        // The token is read back from storage rather than taken from the message.
        val flatToken = storageManager.getEvergentFlatToken() ?: return ApiException()

        val token = getRawFlatToken()
        if (token.isEmpty() || isQuickPlayTokenExpired()) {
            val error = renewQuickPlayAuthToken()
            if (error != null) {
                // Here, unlike in getDeviceLocation, the renewal error is passed through
                // unchanged.
                return error
            }
        }

        return registerDeviceToQuickPlay(flatToken)
    }

}
