package app.account

import android.annotation.SuppressLint
import android.content.Context
import app.api.ApiException
import app.api.EvergentClient
import app.api.QuickPlayApiHolder
import app.api.Result
import app.errors.failuresToApiException
import app.prefs.SharedPrefsHelper
import app.status.DtcErrorCode
import app.subscription.DeviceInfo
import app.time.toDate
import app.callelio.AdobeAuthManager
import com.solmenia.networking.model.evergent.CreateUserRequest
import com.solmenia.networking.model.evergent.CreateUserRequestMessage
import com.solmenia.networking.model.evergent.DeviceMessage
import com.solmenia.networking.model.evergent.EvergentException
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsRequest
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsRequestMessage
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsResponseMessage
import com.solmenia.networking.model.evergent.GetContactResponseMessage
import com.solmenia.networking.model.evergent.GetEntitlementsResponseMessage
import com.solmenia.networking.model.evergent.GetFavouritesResponseMessage
import com.solmenia.networking.model.evergent.GetPkgsAndProdsWithPromosResponseMessage
import com.solmenia.networking.model.evergent.SearchAccountV2ResponseMessage
import com.solmenia.networking.model.quickplay.Gender
import com.solmenia.networking.model.quickplay.QuickPlayDeviceRegistrationRequest
import com.solmenia.networking.model.quickplay.QuickPlayException
import com.solmenia.networking.model.yestv.Configuration
import java.time.LocalDateTime
import java.util.Calendar

/**
 * Process-wide singleton whose cached responses live in memory. storageManager is lateinit, so any
 * call that reads it before initialize(context) has run throws
 * UninitializedPropertyAccessException.
 */
object UserAccount {

    private lateinit var storageManager: UserPreferences
    private var sessionStore: AdobeAuthManager? = null
    private var loaded = false

    private var contact: GetContactResponseMessage? = null
    private var favourites: GetFavouritesResponseMessage? = null
    private var searchAccount: SearchAccountV2ResponseMessage? = null
    private var packagesAndProducts: GetPkgsAndProdsWithPromosResponseMessage? = null
    private var entitlements: GetEntitlementsResponseMessage? = null
    private var activeSubscriptions: GetActiveSubscriptionsResponseMessage? = null
    private var configuration: Configuration? = null
    private var pendingFlag: Boolean? = null

    /**
     * For example, "abc" becomes "Bearer abc".
     */
    fun toBearerToken(token: String) = "Bearer $token"

    /**
     * Returns null on success and an ApiException describing the failure otherwise. storageManager
     * must already be initialized, because this method reads deviceId without calling initialize.
     */
    @SuppressLint("SuspiciousIndentation")
    suspend fun registerUser(
        userName: String?,
        password: String?,
        fullName: String?,
        dob: LocalDateTime?,
        gender: Gender?,
        zipCode: String?,
        phoneNumber: String?,
        countryCode: String?,
        promoCodeToApply: String?,
        context: Context,
    ): ApiException? {
        // An existing session is cleared first so that the new account's tokens do not mix with a
        // previous user's.
        if (hasUserId()) {
            clearSession()
        }
        val firstName: String?
        val lastName: String
        if (fullName.isNullOrEmpty()) {
            firstName = null
            lastName = ""
        } else {
            // The name is split on single spaces and only the first two tokens are used. "Ann Lee"
            // gives firstName "Ann" and lastName "Lee", while a single word leaves lastName empty.
            val nameTokens = fullName.split(" ")
            firstName = nameTokens.getOrNull(0)
            lastName = nameTokens.getOrNull(1) ?: ""
        }
        // The birth date is sent as the numeric time value of the converted date in text form, or
        // null when dob is null.
        val dateOfBirth = dob?.toDate()?.time?.toString()
        val gender = genderName(gender)
        val deviceType = if (DeviceInfo.isTablet(context)) "AndroidTablet" else "AndroidPhone"
        val device = DeviceMessage(
            deviceType = deviceType,
            deviceModel = DeviceInfo.deviceName(),
            make = DeviceInfo.modelNo(),
            serialNumber = storageManager.deviceId,
            token = ""
        )
        val message = CreateUserRequestMessage(
            fullName = fullName,
            firstName = firstName,
            lastName = lastName,
            userName = userName,
            password = password,
            email = userName,
            dob = dateOfBirth,
            gender = gender,
            device = device,
            country = countryCode,
            phone = phoneNumber,
            postalCode = zipCode,
            promoCodeToApply = promoCodeToApply
        )
        val evergent = EvergentClient.instance
        val response = evergent.createUser(CreateUserRequest(message))
        when (response) {
            is Result.Success -> {
                val createUserResponseMessage =
                    response.data?.createUserResponseMessage
                val responseCode = createUserResponseMessage?.responseCode
                // A Success result can still carry a non-success responseCode, and that case is
                // treated as a failure.
                if (responseCode != DtcErrorCode.SUCCESS.value) {
                    val failureMessages = response.data?.createUserResponseMessage?.failureMessages
                    return if (failureMessages != null) {
                        failuresToApiException(failureMessages)
                    } else {
                        ApiException()
                    }
                }
                // Without an access token nothing is stored and a generic error is returned.
                val accessToken = createUserResponseMessage?.accessToken
                    ?: return ApiException()
                // The new token is used directly here and is persisted only after this contact
                // lookup succeeds. A failed lookup therefore leaves no session stored.
                val account = evergent.getContact(toBearerToken(accessToken))
                when (account) {
                    is Result.Success -> {
                        val getSuccess = account.data
                        val contactResponseCode =
                            getSuccess?.getContactResponseMessage?.responseCode
                        if (contactResponseCode != DtcErrorCode.SUCCESS.value) {
                            val failureMessage =
                                account.data?.getContactResponseMessage?.failureMessage
                            return if (failureMessage != null) {
                                failuresToApiException(failureMessage)
                            } else {
                                ApiException()
                            }
                        }
                        contact = account.data?.getContactResponseMessage
                        storageManager.sessionToken = accessToken
                        // expiresIn is stored as received with no unit conversion. When it is
                        // absent, the previously stored value is kept.
                        createUserResponseMessage.expiresIn?.let {
                            storageManager.sessionTokenExpiration = it.toLong()
                        }
                        createUserResponseMessage.refreshToken?.let {
                            storageManager.sessionRefreshToken = it
                        }
                    }
                    is Result.Failure -> return when (val e = account.exception) {
                        is EvergentException -> {
                            val errResp = e.createUserResponse
                            val failureMessages = errResp?.failureMessages
                            if (failureMessages != null) {
                                toFailureResult(failureMessages)
                            } else {
                                e
                            }
                        }
                        else -> e
                    }
                }
                // Only a billing status other than 2 fetches active subscriptions. Any error from
                // that fetch is not returned, so registration still yields null.
                if (getBillingStatus() != 2) {
                    getActiveSubscriptions(context)
                } else {
                    return addTveSubscription()
                }
            }
            is Result.Failure -> return when (val e = response.exception) {
                is EvergentException -> {
                    val errResp = e.createUserResponse
                    val failureMessages = errResp?.failureMessages
                    if (failureMessages != null) {
                        toFailureResult(failureMessages)
                    } else {
                        e
                    }
                }
                else -> e
            }
        }
        // A null return signals success.
        return null
    }

    suspend fun getActiveSubscriptions(context: Context): ApiException? {
        // initialize runs first because storageManager is lateinit.
        initialize(context)
        // With no session token the method fails without making a network call.
        if (storageManager.sessionToken.isNullOrEmpty()) {
            return ApiException()
        }
        val evergent = EvergentClient.instance
        val response = evergent.getActiveSubscriptions(
            toBearerToken(getRawUserId()),
            GetActiveSubscriptionsRequestMessage(GetActiveSubscriptionsRequest())
        )
        when (response) {
            is Result.Success -> {
                val responseCode = response.data?.activeSubscriptionsResponseMessage?.responseCode
                if (responseCode == DtcErrorCode.SUCCESS.value) {
                    activeSubscriptions = response.data?.activeSubscriptionsResponseMessage
                } else {
                    val failureMessage =
                        response.data?.activeSubscriptionsResponseMessage?.failureMessage
                    return if (failureMessage != null) {
                        failuresToApiException(failureMessage)
                    } else {
                        ApiException()
                    }
                }
            }
            is Result.Failure -> return when (val e = response.exception) {
                is EvergentException -> {
                    val errResp = e.getActiveSubscriptionsResponse
                    val failureMessages = errResp?.failureMessages
                    if (failureMessages != null) {
                        toFailureResult(failureMessages)
                    } else {
                        e
                    }
                }
                else -> e
            }
        }
        return null
    }

    suspend fun registerDeviceToQuickPlay(flatToken: String?): ApiException? {
        // The QuickPlay token is renewed before use when it is missing or expired.
        if (getRawFlatToken().isEmpty() || isQuickPlayTokenExpired()) {
            renewQuickPlayAuthToken()
        }
        // A missing configuration, client id or QuickPlay session token returns null, the same
        // value as success, and the API is not called.
        val configurationDeviceRegister =
            configuration?.quickPlayApi ?: return null
        val xClientId = configurationDeviceRegister.xClientId ?: return null
        if (storageManager.quickPlaySessionToken == null) return null
        val deviceRegisterApi = QuickPlayApiHolder.quickPlayDeviceRegisterApi
        val response = deviceRegisterApi.registerDevice(
            getDecodedFlatToken(),
            flatToken,
            xClientId,
            QuickPlayDeviceRegistrationRequest(storageManager.deviceId),
        )
        when (response) {
            is Result.Success -> {
                // The presence of a secret is treated as success. When the secret is absent, the
                // header errors are used instead.
                val secret = response.data?.data?.secret
                if (secret != null) {
                    SharedPrefsHelper.putString(
                        storageManager,
                        "QUICK_PLAY_REGISTERED_DEVICE_SECRET",
                        secret
                    )
                    // The expiry arrives in seconds; the absolute expiration is stored in milliseconds.
                    val expirationEditor = storageManager.preferences.edit()
                    // For example, an expiry of 3600 stores now plus 3,600,000 ms. A missing
                    // expiry stores 0.
                    expirationEditor.putLong(
                        "QUICK_PLAY_REGISTERED_DEVICE_SECRET_EXPIRATION",
                        response.data?.data?.expiry
                            ?.times(1000)
                            ?.plus(Calendar.getInstance().timeInMillis)
                            ?: 0L
                    )
                    expirationEditor.apply()
                    // The raw seconds value is kept under a separate key, with 0 when it is
                    // absent.
                    val expirationSecEditor = storageManager.preferences.edit()
                    // Each edit is applied asynchronously through apply(), so both values may not
                    // be written yet when this method returns.
                    expirationSecEditor.putLong(
                        "QUICK_PLAY_REGISTERED_DEVICE_SECRET_EXPIRATION_SEC",
                        response.data?.data?.expiry ?: 0L
                    )
                    expirationSecEditor.apply()
                } else {
                    val errors = response.data?.header?.errors
                    return if (errors != null) {
                        toErrorResult(errors)
                    } else {
                        ApiException()
                    }
                }
            }
            is Result.Failure -> {
                return when (val e = response.exception) {
                    is QuickPlayException -> {
                        val error = e.header?.errors
                        if (error != null) {
                            toErrorResult(error)
                        } else {
                            e
                        }
                    }
                    else -> e
                }
            }
        }
        return null
    }
}
