/*
 * Keeps the signed-in user's account state in one process-wide object and wraps the account
 * backend (EvergentClient's evergentApi) and the streaming services (QuickPlayApiHolder) behind
 * suspend calls. Each call returns null on success or an ApiException. Tokens and their
 * expirations live in UserPreferences, while the latest contact, favourites, subscriptions,
 * entitlements and packages are cached in public fields that the getters read. Many user calls
 * first refresh an expired session token and stop with a plain ApiException when no session token
 * remains. A successful entitlements call stores the flat token and registers the device, and the
 * stream and heartbeat calls renew that chain when their tokens have expired. storageManager is
 * lateinit, so one of the initialize overloads must run before any method that reads it without an
 * isInitialized check.
 */
package app.account

import android.content.Context
import app.api.ApiException
import app.api.EvergentClient
import app.api.QuickPlayApiHolder
import app.api.Result
import app.errors.DtcErrorCode
import app.util.toErrorResponse
import app.callelio.AdobeAuthManager
import com.solmenia.networking.model.evergent.EvergentException
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsResponseMessage
import com.solmenia.networking.model.evergent.GetContactResponseMessage
import com.solmenia.networking.model.evergent.GetEntitlementsResponseMessage
import com.solmenia.networking.model.evergent.GetFavouritesResponseMessage
import com.solmenia.networking.model.evergent.GetPkgsAndProdsWithPromosRequest
import com.solmenia.networking.model.evergent.GetPkgsAndProdsWithPromosRequestMessage
import com.solmenia.networking.model.evergent.GetPkgsAndProdsWithPromosResponseMessage
import com.solmenia.networking.model.evergent.SearchAccountV2ResponseMessage
import com.solmenia.networking.model.quickplay.AlertType
import com.solmenia.networking.model.quickplay.Gender
import com.solmenia.networking.model.quickplay.QuickPlayException
import com.solmenia.networking.model.yestv.Configuration
import android.annotation.SuppressLint
import app.util.AccountErrorUtils as InternalUtils
import app.prefs.SharedPrefsHelper
import com.solmenia.networking.model.evergent.AccountServiceMessageSubscription
import com.solmenia.networking.model.evergent.GetFavourites
import com.solmenia.networking.model.evergent.GetFavouritesRequest
import com.solmenia.networking.model.evergent.GetFavouritesRequestMessage
import com.solmenia.networking.model.evergent.UserInfo
import app.billing.PurchaseDetails as StringUtils2
import app.util.encodePurchaseData
import app.util.singletonListOf
import com.solmenia.networking.model.evergent.AddOrUpdateCouchRightsRequest
import com.solmenia.networking.model.evergent.AddOrUpdateCouchRightsRequestMessage
import com.solmenia.networking.model.evergent.AddSubscriptionRequest
import com.solmenia.networking.model.evergent.AddSubscriptionRequestMessage
import com.solmenia.networking.model.evergent.BillingAddress
import com.solmenia.networking.model.evergent.PaymentmethodInfo
import com.solmenia.networking.model.evergent.Service
import com.solmenia.networking.model.evergent.TransactionReferenceMsg
import java.sql.Date
import app.api.EmptyQuickPlayException
import app.subscription.DeviceInfo
import com.urbanairship.UAirship
import com.solmenia.networking.model.evergent.AddTVESubscriptionRequest
import com.solmenia.networking.model.evergent.AddTVESubscriptionRequestMessage
import com.solmenia.networking.model.evergent.AddTVESubscriptionResponse
import com.solmenia.networking.model.evergent.DeviceMessage
import com.solmenia.networking.model.evergent.GetOAuthAccessTokenv2RequestMessage
import com.solmenia.networking.model.evergent.GetOAuthAccessTokenv2RequestMessageRequest
import com.solmenia.networking.model.evergent.GetOAuthAccessTokenv2Response
import com.solmenia.networking.model.evergent.GetOAuthAccessTokenv2ResponseMessage
import com.solmenia.networking.model.evergent.LogOutUserRequest
import com.solmenia.networking.model.evergent.LogOutUserRequestMessage
import app.api.ErrorResponseException
import app.model.ErrorCode2
import com.solmenia.networking.model.evergent.FailureMessage
import com.solmenia.networking.model.evergent.RefreshTokenRequest
import com.solmenia.networking.model.evergent.RefreshTokenRequestMessage
import com.solmenia.networking.model.evergent.RefreshTokenResponse
import com.solmenia.networking.model.quickplay.Error
import com.solmenia.networking.model.quickplay.ErrorResponse
import com.solmenia.networking.model.quickplay.QuickPlayCreateHeartBeatRequest
import com.solmenia.networking.model.quickplay.QuickPlayHeartBeatResponse
import app.errors.failuresToApiException
import app.time.toDate
import com.solmenia.networking.model.evergent.CreateUserRequest
import com.solmenia.networking.model.evergent.CreateUserRequestMessage
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsRequest
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsRequestMessage
import com.solmenia.networking.model.quickplay.QuickPlayDeviceRegistrationRequest
import java.time.LocalDateTime
import java.util.Calendar
import com.solmenia.networking.model.evergent.GetCouchRightsRequest
import com.solmenia.networking.model.evergent.GetCouchRightsRequestMessage
import com.solmenia.networking.model.evergent.ResetCouchRightsRequest
import com.solmenia.networking.model.evergent.ResetCouchRightsRequestMessage
import com.solmenia.networking.model.evergent.RestoreGooglePurchaseRequestMessage
import com.solmenia.networking.model.evergent.RestoreSubscriptionRequestMessage
import com.solmenia.networking.model.evergent.ServiceRestorePurchase
import androidx.core.content.edit
import com.solmenia.networking.model.evergent.SearchAccountRequest
import com.solmenia.networking.model.evergent.SearchAccountResponse
import com.solmenia.networking.model.quickplay.QuickPlayAuthTokenResponse
import com.solmenia.networking.model.quickplay.QuickPlayLocationResponse
import java.text.SimpleDateFormat
import java.util.Locale
import app.api.Result.Failure
import app.api.Result.Success
import app.extensions.toErrorData
import app.model.ErrorCode2 as ErrorCode
import com.solmenia.networking.model.evergent.GetEntitlementsRequest
import com.solmenia.networking.model.evergent.GetEntitlementsRequestMessage
import com.solmenia.networking.model.evergent.UpdateAccountDetailsRequest
import com.solmenia.networking.model.quickplay.Franchise
import com.solmenia.networking.model.quickplay.QuickPlayUpdateHeartBeatRequest
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequest
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesResponse
import com.solmenia.networking.model.evergent.UpdateProfileRequest
import com.solmenia.networking.model.evergent.UpdateProfileResponse
import com.solmenia.networking.model.yestv.TvProvider

/**
 * A single process-wide instance. Every caller shares the cached fields below and the one
 * storageManager, so a value written by one screen's call is what every other screen's getter
 * reads next.
 */
object UserAccount {

    // One copy of the state the pieces .2 to .10 each declared; the screens read these, so they are
    // public (fields for the Java callers).
    lateinit var storageManager: UserPreferences
    /**
     * Remote configuration that supplies the streaming client ids and secrets, the supported
     * countries and the payment method list. While it is null, the token requests send an empty
     * client id and secret, and the calls that need xClientId stop early without sending a
     * request.
     */
    @JvmField
    var configuration: Configuration? = null

    // Prefetched data
    private var sessionStore: AdobeAuthManager? = null
    /**
     * Guards the three-argument initialize so that its network work runs once per process. It is
     * set before any request, so a run that fails midway is not repeated. The one-argument
     * initialize neither reads nor sets it.
     */
    private var loaded = false
    /**
     * Last contact record; every contact getter reads only contactMessage[0]. It is written by
     * getUserInfo, login, registerUser and the three-argument initialize, and cleared by
     * clearSession.
     */
    @JvmField
    var contact: GetContactResponseMessage? = null
    /**
     * Last favourites response, replaced only by a successful getUserFavourite and cleared by
     * clearSession. getFavouriteChannels, getFavouriteIds, getFavouriteFranchises and syncPushTags
     * all derive their results from it.
     */
    @JvmField
    var favourites: GetFavouritesResponseMessage? = null
    /**
     * Set only by a successful searchUserAccount and nulled by clearSession; no method in this
     * object reads it back.
     */
    @JvmField
    var searchAccount: SearchAccountV2ResponseMessage? = null
    /**
     * Filled by getPackagesAndProducts. The GOOGLE_WALLET product and plan lookups scan its
     * pkgWithPromos and give empty strings while it is null. clearSession leaves it in place.
     */
    @JvmField
    var packagesAndProducts: GetPkgsAndProdsWithPromosResponseMessage? = null
    /**
     * Replaced by getEvergentEntitlements on a success code; getActiveEntitlementCount counts its
     * unexpired entries. clearSession does not clear it, so it outlives a sign-out.
     */
    @JvmField
    var entitlements: GetEntitlementsResponseMessage? = null
    /**
     * Set by getActiveSubscriptions on a success code and read by getBillingStatus,
     * getLatestSubscription, hasLatestActiveSubscription and hasOperatorBillingSubscription.
     * clearSession sets it to null, which turns all of those checks to their no-subscription
     * answers.
     */
    @JvmField
    var activeSubscriptions: GetActiveSubscriptionsResponseMessage? = null
    /**
     * Three states. It is null until getSubscriptionAvailabilityInRegion gets location data, then
     * true unless the reported zone is exactly "unavailable". clearSession puts it back to null.
     */
    @JvmField
    var pendingFlag: Boolean? = null

    /**
     * Matches the first contact's gender text after uppercasing, so "female" gives FEMALE and
     * "Prefer not to say" gives PREFER_NOT_TO_ANSWER. A missing contact, a missing gender or any
     * unlisted text gives null. genderName produces these same labels when registering.
     */
    fun getGender(): Gender? {
        return if (contact?.contactMessage.isNullOrEmpty()) {
            null
        } else {
            when (contact?.contactMessage?.get(0)?.gender?.uppercase()) {
                Gender.MALE.name -> {
                    Gender.MALE
                }
                Gender.FEMALE.name -> {
                    Gender.FEMALE
                }
                Gender.OTHERS.name -> {
                    Gender.OTHERS
                }
                "PREFER NOT TO SAY" -> {
                    Gender.PREFER_NOT_TO_ANSWER
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * Returns the stored text unchanged, unlike getGender's enum, and an empty string when there
     * is no contact or no gender.
     */
    fun getGenderText(): String {
        return if (contact?.contactMessage.isNullOrEmpty()) {
            ""
        } else {
            contact?.contactMessage?.get(0)?.gender ?: ""
        }
    }

    /**
     * Scans every package's app channels. Among GOOGLE_WALLET channels whose appName equals the
     * appNameIdentifier of the first configured method whose platform contains "android" in any
     * case, the last one scanned supplies its parentAppID. No packages or no matching channel
     * gives an empty string.
     */
    fun getGoogleWalletProductId(): String {
        var productId = ""
        packagesAndProducts?.pkgWithPromos?.forEach {
            it.pkgMsg.appChannels.forEach { channel ->
                if (channel.appChannel == PaymentMethod.GOOGLE_WALLET.value) {
                    val productIdentifier = channel.appName
                    // The configured method is looked up again for each matching channel, but the
                    // lookup does not depend on the channel, so every pass finds the same method.
                    val methods = configuration?.subscriptionPaymentMethod?.methods?.firstOrNull { method ->
                        method?.platform?.lowercase()?.contains("android") == true
                    }
                    if (productIdentifier == methods?.appNameIdentifier) {
                        // A matching channel with a null parentAppID overwrites an earlier match
                        // with an empty string.
                        productId = channel.parentAppID ?: ""
                    }
                }
            }
        }
        return productId
    }

    /**
     * First contact's lastName, or an empty string when the contact, its message list or the field
     * is missing.
     */
    fun getContactLastName(): String {
        return if (contact?.contactMessage.isNullOrEmpty()) {
            ""
        } else {
            contact?.contactMessage?.get(0)?.lastName ?: ""
        }
    }

    /**
     * Same scan as getGoogleWalletProductId, limited to channels whose appID contains the
     * lowercase text "monthly" (case-sensitive). It returns the appID itself rather than
     * parentAppID, and the last match wins.
     */
    fun getMonthlyGoogleWalletProductId(): String {
        var productId = ""
        packagesAndProducts?.pkgWithPromos?.forEach {
            it.pkgMsg.appChannels.forEach { channel ->
                if (channel.appChannel == PaymentMethod.GOOGLE_WALLET.value && channel.appID.contains("monthly")) {
                    val productIdentifier = channel.appName
                    val methods =
                        configuration?.subscriptionPaymentMethod?.methods?.firstOrNull { method ->
                            method?.platform?.lowercase()?.contains("android") == true
                        }
                    if (productIdentifier == methods?.appNameIdentifier) {
                        productId = channel.appID
                    }
                }
            }
        }
        return productId
    }

    /**
     * Converts each notification tag through AlertType.fromTag and drops tags that fromTag maps to
     * null. The stored order is kept, and duplicate tags stay duplicated.
     */
    fun getFavouriteChannels(): List<AlertType> {
        return mutableListOf<AlertType>().apply {
            favourites?.favourites?.notificationTags?.forEach {
                AlertType.Companion.fromTag(it)?.also { alertType ->
                    add(alertType)
                }
            }
        }
    }

    /**
     * Requests the packages for the zones stored under USER_ZONE, the key that
     * getSubscriptionAvailabilityInRegion writes through SharedPrefsHelper. The value is split on
     * commas with no trimming, so "z1,z2" sends two items and a missing zone sends one empty item.
     * Only a success code replaces packagesAndProducts; every other outcome leaves the earlier
     * packages in place.
     */
    suspend fun getPackagesAndProducts(context: Context): ApiException? {
        // Creates storageManager only when it is missing; the preferences read below needs it.
        initialize(context)
        val evergentClient = EvergentClient.INSTANCE.evergentApi
        val zones =
            (storageManager.getSharedPrefs().getString("USER_ZONE", "") ?: "").split(",")
        val getPkgsAndProdsWithPromosRequestMessage =
            GetPkgsAndProdsWithPromosRequestMessage(
                packageItems = zones
            )
        val getPkgsAndProdsWithPromosRequest =
            GetPkgsAndProdsWithPromosRequest(getPkgsAndProdsWithPromosRequestMessage)
        val response = evergentClient.getPkgsAndProdsWithPromos(
            getPkgsAndProdsWithPromosRequest
        )
        when (response) {
            is Result.Success -> {
                val evergentResponse = response.data
                val responseMessage =
                    evergentResponse?.pkgsAndProdsResponseMessage
                if (responseMessage != null &&
                    responseMessage.responseCode == DtcErrorCode.SUCCESS.code
                ) {
                    packagesAndProducts = responseMessage
                } else {
                    // A non-success code maps the response's failure messages through the
                    // toErrorResponse extension, or gives a plain ApiException when there are
                    // none.
                    return (response.data?.pkgsAndProdsResponseMessage?.failureMessages?.toErrorResponse()
                        ?: ApiException())
                }
            }
            is Result.Failure -> {
                val exception =
                    response.exception
                if (exception is EvergentException &&
                    exception.getPkgsAndProdsWithPromosResponse?.failureMessages != null
                ) {
                    // An EvergentException that carries failure messages becomes an
                    // ErrorResponseException built from the first message; any other exception is
                    // returned as it came.
                    return exception.getPkgsAndProdsWithPromosResponse!!.failureMessages!!.toFailureResult()
                }
                else {
                    return exception
                }
            }
        }
        return null
    }

    /**
     * Counts the entitlements whose validityTill, read as epoch milliseconds, is still in the
     * future. A null validityTill counts as 0 and is never counted, and no cached entitlements
     * give 0.
     */
    fun getActiveEntitlementCount(): Int {
        return entitlements?.accountServiceMessage?.filter {
            (it.validityTill ?: 0L) > System.currentTimeMillis()
        }?.size ?: 0
    }

    /**
     * Gets a client-credentials token, stores it with storeQuickPlaySession and then returns
     * whatever getDeviceLocation returns. A location failure is therefore reported as this call's
     * failure even though the token was stored. renewQuickPlayAuthToken makes the same token
     * request without the location step.
     */
    suspend fun getQuickPlayAuthToken(): ApiException? {
        val api = QuickPlayApiHolder.INSTANCE.authApi
        val response = api.getAuthToken(
            clientId = configuration?.quickPlayApi?.clientId ?: "",
            clientSecret = configuration?.quickPlayApi?.clientSecret ?: "",
            grantType = "client_credentials",
            isPerson = "edge-service",
            scope = "openid"
        )

        return when (response) {
            is Result.Success -> {
                if (response.data?.accessToken != null) {
                    storeQuickPlaySession(response)
                    // getDeviceLocation stores the country that isQuickPlayLocationSupported later
                    // checks.
                    getDeviceLocation()
                } else {
                    ApiException()
                }
            }
            is Result.Failure -> {
                // Failure messages inside the error response become an ErrorResponseException from
                // the first message; otherwise the original exception is returned.
                if (response.exception is QuickPlayException &&
                    (response.exception as QuickPlayException).errorResponse?.failureMessages != null
                ) {
                    (response.exception as QuickPlayException).errorResponse!!.failureMessages!!.toFailureResult()
                }
                else {
                    response.exception
                }
            }
        }
    }

    /**
     * Asks the geo-location service which zone covers the given coordinates, then stores the zip
     * code and zone. A failed token renewal becomes a plain ApiException without its details.
     * Missing configuration or xClientId returns null, the same value as success, without sending
     * any request.
     */
    suspend fun getSubscriptionAvailabilityInRegion(
        lat: Double,
        lon: Double
    ): ApiException? {

        // Refresh QuickPlay token if it's missing or expired
        if (getRawFlatToken().isEmpty() || isQuickPlayTokenExpired()) {
            val renewResult = renewQuickPlayAuthToken()
            if (renewResult != null) return ApiException()
        }

        // Get configuration - if null, return null
        val config = configuration ?: return null
        val quickPlayApi = config.quickPlayApi ?: return null
        val clientId = quickPlayApi.xClientId ?: return null

        // The coordinates are sent as their default Double strings, so 40.75 and -73.99 become
        // "40.75" and "-73.99".
        return when (val result = QuickPlayApiHolder.INSTANCE.geoLocApi.getLocation(
            getDecodedFlatToken(),
            clientId,
            lat.toString(),
            lon.toString()
        )) {
            is Result.Success -> {
                val response = result.data
                val geolocData = response?.data

                if (geolocData != null) {
                    // Success: has geolocation data
                    pendingFlag = geolocData.zone != "unavailable"
                    // A null zip or zone is stored as an empty string, which
                    // getPackagesAndProducts then sends as a single empty zone.
                    SharedPrefsHelper.putString(storageManager, "USER_ZIP_CODE", geolocData.zip ?: "")
                    SharedPrefsHelper.putString(storageManager, "USER_ZONE", geolocData.zone ?: "")
                    null  // Success
                } else {
                    // A response without data reports the first of its header errors, or a plain
                    // ApiException when there are no errors.
                    if (response?.header?.errors != null) {
                        toErrorResult(response.header!!.errors!!)
                    } else {
                        ApiException()
                    }
                }
            }
            is Result.Failure -> {
                val exception = result.exception
                // A QuickPlayException with header errors is reduced to the first error; one
                // without them is returned unchanged.
                if (exception is QuickPlayException) {
                    // Usar toErrorResult si hay errores estructurados
                    exception.header?.errors?.let { errors ->
                        toErrorResult(errors)
                    } ?: exception  // Fallback si no hay errors
                } else {
                    exception
                }
            }
        }
    }

    /**
     * Derives 1, 2 or 3 from the cached subscriptions and the TV provider. With at least one
     * active subscription whose latest entry's payment method is not exactly OPERATOR_BILLING, it
     * returns 3. Otherwise a selected TV provider gives 2 and none gives 1, and before
     * storageManager exists it returns 1. For example, one credit-card entry gives 3, and a lone
     * operator-billing entry with a provider selected gives 2.
     */
    fun getBillingStatus(): Int {

        if (::storageManager.isInitialized) {

            val activeList = activeSubscriptions?.accountServiceMessage.orEmpty()
            if (activeList.isNotEmpty()) {
                // getLatestSubscription prefers the newest non-operator entry when both kinds
                // exist, so an operator entry with a later date still gives 3 if a card entry is
                // present. A latest entry with a null method also gives 3.
                val latest = getLatestSubscription()

                if (!latest?.paymentMethod.equals(PaymentMethod.OPERATOR_BILLING.getValue(), ignoreCase = false)) return 3

            }

            return if (storageManager.getSelectedTvProvider() != null) 2
            else 1
        }
        return 1
    }

    /**
     * Prefers spAccountID and falls back to cpCustomerID; both are null while no contact is
     * cached.
     */
    fun getContactUserId() = when {
        contact?.spAccountID != null -> {
            contact?.spAccountID
        }
        else -> {
            contact?.cpCustomerID
        }
    }

    /**
     * Treats the user as an email sign-in whenever the first contact has an email, and also when
     * there is no contact at all. Only an empty email lets socialLoginType decide. That type is
     * compared exactly with each LoginProvider's getValue(), and a missing or unmatched type gives
     * null.
     */
    fun getLoginProvider(): LoginProvider? {
        if (!contact?.contactMessage.isNullOrEmpty()) {
            // Look at the first contact message
            val email = contact?.contactMessage?.get(0)?.email
            if (email.isNullOrEmpty()) {
                val loginProviderString = contact?.contactMessage?.get(0)?.socialLoginType
                    ?: return null

                // Convert string to LoginProvider enum value
                for (enumValue in LoginProvider.values()) {
                    if (enumValue.getValue() == loginProviderString) {
                        return enumValue
                    }
                }

                // No matching provider found
                return null
            }
        }

        // User logged in via email
        return LoginProvider.EMAIL
    }

    /**
     * Replaces favourites and syncs the push tags only on a success code. An expired session is
     * refreshed first, but a failed refresh is not reported on its own. The call goes on with
     * whatever session token remains and returns a plain ApiException only when none is stored.
     */
    suspend fun getUserFavourite(): ApiException? {
        // Check and refresh token if expired
        if (isSessionTokenExpired()) {
            refreshToken()
        }

        // Check if token is still empty after refresh attempt
        val sessionToken = storageManager.getSessionToken()
        if (sessionToken.isNullOrEmpty()) {
            return ApiException()
        }

        val evergentApi = EvergentClient.INSTANCE.evergentApi
        val bearerToken = toBearerToken(storageManager.getSessionToken()!!)  // Safe after null check
        val request = GetFavouritesRequest(GetFavouritesRequestMessage())

        return when (val result = evergentApi.getFavourites(bearerToken, request)) {
            is Result.Success -> {
                val data = result.data as GetFavourites?
                if (data?.getFavouritesResponseMessage?.responseCode == DtcErrorCode.SUCCESS.value) {
                    favourites = (result.data as GetFavourites?)?.getFavouritesResponseMessage
                    // Runs after favourites is replaced, because syncPushTags builds its tags from
                    // the cached favourites.
                    syncPushTags()
                    null  // Success, no error
                } else {
                    val data = result.data as GetFavourites?
                    val failureMsg = data?.getFavouritesResponseMessage?.failureMessage
                    if (failureMsg != null) {
                        // Convert FailureMessage to ApiException
                        InternalUtils.toErrorResponse(failureMsg)
                    } else {
                        ApiException()
                    }
                }
            }
            is Result.Failure -> {
                // EvergentException failure messages become an ErrorResponseException built from
                // the first message; without them the exception is returned unchanged.
                val exception = result.exception
                if (exception is EvergentException) {
                    val failureMessages = exception.addOrRemoveFavouritesResponse?.failureMessages
                    if (failureMessages != null) {
                        // Convertir failure messages a error
                        toFailureResult(failureMessages)
                    } else {
                        exception
                    }
                } else {
                    exception
                }
            }
        }
    }

    /**
     * Uses the same token handling as getUserFavourite, then fetches the contact with the session
     * sent as a bearer token. A success code replaces contact, and errors are mapped the same way
     * as in getUserFavourite.
     */
    suspend fun getUserInfo(): ApiException? {
        // Check and refresh token if expired
        if (isSessionTokenExpired()) {
            refreshToken()
        }

        // Check if token is still empty after refresh attempt
        val sessionToken = storageManager.getSessionToken()
        if (sessionToken.isNullOrEmpty()) {
            return ApiException()
        }

        val evergentApi = EvergentClient.INSTANCE.evergentApi
        val bearerToken = toBearerToken(storageManager.getSessionToken()!!)  // Safe after null check

        return when (val result = evergentApi.getContact(bearerToken)) {
            is Result.Success -> {
                val data = result.data as UserInfo?
                if (data?.getContactResponseMessage?.responseCode == DtcErrorCode.SUCCESS.value) {
                    // contact changes only on SUCCESS. Failures leave the earlier contact, which
                    // getLoginProvider and getContactUserId keep reading.
                    contact = (result.data as UserInfo?)?.getContactResponseMessage
                    null  // Success, no error
                } else {
                    val data = result.data as UserInfo?
                    val failureMsg = data?.getContactResponseMessage?.failureMessage
                    if (failureMsg != null) {
                        // Convert FailureMessage to ApiException
                        InternalUtils.toErrorResponse(failureMsg)
                    } else {
                        ApiException()
                    }
                }
            }
            is Result.Failure -> {
                val exception = result.exception
                if (exception is EvergentException) {
                    val failureMessages = exception.getContactResponse?.failureMessages
                    if (failureMessages != null) {
                        // Convertir failure messages a error
                        toFailureResult(failureMessages)
                    } else {
                        exception
                    }
                } else {
                    exception
                }
            }
        }
    }

    /**
     * Picks the one subscription entry that the billing checks treat as current.
     */
    fun getLatestSubscription(): AccountServiceMessageSubscription? {
        val msg = activeSubscriptions

        // Only the payment methods are collected. list.contains below needs an exact element
        // match, while the filter further down matches substrings of each entry's method.
        val list = msg?.accountServiceMessage?.map { it.paymentMethod }
        val includesCC =
            // Check for a card, store or wallet payment method
            when {
                // If no payment method list - return false
                list == null -> false

                // If contains credit card payment method - return true
                list.contains(PaymentMethod.CREDIT_CARD.getValue()) -> true

                // If contains Roku payment method - return true
                list.contains(PaymentMethod.ROKU_PAYMENT.getValue()) -> true

                // If contains App Store billing method - return true
                list.contains(PaymentMethod.APP_STORE_BILLING.getValue()) -> true

                // If contains Amazon App Store billing method - return true
                list.contains(PaymentMethod.AMAZON_APP_STORE_BILLING.getValue()) -> true

                // If contains Google Wallet payment method - return true
                list.contains(PaymentMethod.GOOGLE_WALLET.getValue()) -> true

                // Default to false
                else -> false
            }

        // With no cached subscriptions the list is null and both flags are false, so the
        // maxByOrNull branch runs and gives null.
        val includesOperatorBilling =
            list?.contains(PaymentMethod.OPERATOR_BILLING.getValue()) ?: false

        // When operator billing sits beside a card, store or wallet method, the newest
        // non-operator entry wins. For example, operator billing valid till 900 and credit card
        // valid till 500 gives the credit card. A null validityTill ranks as 0, and an empty list
        // gives null.
        return if (includesCC && includesOperatorBilling)
            // Entries with a null payment method are dropped here, so they can win only in the
            // else branch.
            msg?.accountServiceMessage?.filter {
                it.paymentMethod != null && !it.paymentMethod!!.contains(PaymentMethod.OPERATOR_BILLING.getValue())
            }?.maxBy { it.validityTill ?: 0L }
        else
            msg?.accountServiceMessage?.maxByOrNull { it.validityTill ?: 0L }
    }

    /**
     * Sets up storage, configuration and the session store once, then loads the account if a
     * session can be used. The contact, favourites and streaming-token-with-location requests run
     * in that order, and none of their errors is returned. contact is assigned only after the
     * other two requests finish, and only on a success code.
     */
    internal suspend fun initialize(config: Configuration, store: AdobeAuthManager, context: Context) {
        if (loaded) return

        loaded = true
        // Replaces any UserPreferences that the one-argument initialize created earlier, unlike
        // that overload.
        storageManager = UserPreferences(context)
        configuration = config
        sessionStore = store

        // A failed refresh keeps the stored session while it has not expired. No usable token
        // means no signed-in user, so the session is cleared and no account data is fetched.
        val token = refreshToken().ifEmpty { if (isSessionTokenExpired()) "" else getRawUserId() }
        if (token.isEmpty()) {
            clearSession()
            return
        }

        val api = EvergentClient.INSTANCE.evergentApi
        // token is either the new access token from refreshToken or the stored session token, so
        // the contact request uses the freshest token available.
        val bearerToken = token.toBearerToken()

        val resultContact = when (val result = api.getContact(bearerToken)) {
            is Result.Success -> result.data?.getContactResponseMessage?.takeIf {
                it.responseCode == DtcErrorCode.SUCCESS.value()
            }
            else -> null
        }

        // getUserFavourite reads the session again from storageManager. Its result and that of
        // getQuickPlayAuthToken are discarded.
        getUserFavourite()
        getQuickPlayAuthToken()

        resultContact?.let { response ->
            UserPreferences(context).sharedPref.getString("USER_META_DATA_TOKEN_KEY", null)

            // contact is written last, after the favourites and streaming-token requests have
            // finished.
            contact = response
        }
    }

    /**
     * Reads the stored expiration as epoch milliseconds and reports expired once the current time
     * is after it. A missing value defaults to 0, so a session with no stored expiration always
     * counts as expired. It reads storageManager without a check, so it throws if neither
     * initialize has run.
     */
    fun isSessionTokenExpired(): Boolean {
        val expiry = storageManager.sharedPref.getLong(
            "EVERGENT_SESSION_TOKEN_EXPIRATION", 0
        )
        return java.util.Date().after(Date(expiry))
    }

    /**
     * Same rule for the flat token expiration that storeTveFlatToken writes. After a failed
     * entitlements request the old value remains in place.
     */
    fun isFlatTokenExpired(): Boolean {
        val expiry = storageManager.sharedPref.getLong(
            "EVERGENT_FLAT_TOKEN_EXPIRATION", 0
        )
        return java.util.Date().after(Date(expiry))
    }

    /**
     * Same rule for the expiration that storeQuickPlaySession writes. A token response without
     * expiresIn stores 0, so the token counts as expired at once.
     */
    fun isQuickPlayTokenExpired(): Boolean {
        val expiry = storageManager.sharedPref.getLong(
            "QUICK_PLAY_SESSION_TOKEN_EXPIRATION", 0
        )
        return java.util.Date().after(Date(expiry))
    }

    /**
     * Compares the country stored by getDeviceLocation exactly with the configured supported
     * countries. With no configuration the result is false.
     */
    fun isQuickPlayLocationSupported(): Boolean {
        return configuration?.appSupportedCountry?.contains(
            storageManager.sharedPref.getString("QUICK_PLAY_DEVICE_LOCATION", null)
        ) == true
    }

    /**
     * Registers a store purchase with the backend. The purchase token and order id are packed into
     * txID, the stored zip code is sent as the billing address, and the serviceId and appServiceId
     * pair identifies what was bought. Only a success code returns null, and an empty session
     * returns ApiException before any request.
     */
    suspend fun addSubscriptions(
        entity: StringUtils2, serviceId: String, appServiceId: String, context: Context
    ): ApiException? = run {
        ensureInitialized(context)

        val token = storageManager.sessionToken
        if (token.isNullOrEmpty()) {
            ApiException()
        } else {
            val api = EvergentClient.INSTANCE.evergentApi
            val bearerToken = getRawUserId().toBearerToken()
            val zipCode = storageManager.getUserZipCode()

            val response = api.addSubscriptions(
                bearerToken, AddSubscriptionRequestMessage(
                    AddSubscriptionRequest(
                        paymentmethodInfo = PaymentmethodInfo(
                            transactionReferenceMsg = TransactionReferenceMsg(
                                txID = encodePurchaseData(entity.purchaseToken, entity.orderId),
                                billingAddress = BillingAddress(zipCode)
                            )
                        ),
                        service = singletonListOf(
                            Service(appServiceId = appServiceId, serviceId = serviceId)
                        )
                    )
                )
            )

            when (response) {
                is Result.Success -> {
                    if (response.data?.addSubscriptionsResponseMessage?.responseCode != DtcErrorCode.SUCCESS.value()) {
                        val failureMessage = response.data?.addSubscriptionsResponseMessage?.failureMessage
                        if (failureMessage != null) failureMessage.toErrorResponse() else ApiException()
                    } else null
                }

                is Result.Failure -> {
                    val exception = response.exception
                    val failureMessages =
                        (exception as? EvergentException)?.addSubscriptionsResponse?.failureMessages
                    if (failureMessages != null) failureMessages.toFailureResult() else exception
                }
            }
        }
    }

    /**
     * Tries addSubscriptions up to three times back to back, with no delay, and stops at the first
     * null. For example, errors on the first two calls and a success on the third give null after
     * three requests. Three errors give the third error, and the earlier errors are dropped.
     */
    suspend fun addSubscriptionsWithRetry(
        entity: StringUtils2, serviceId: String, appServiceId: String, context: Context
    ): ApiException? = run {
        val maxRetries = 3
        var retryCount = 0
        var response: ApiException? = null
        while (retryCount < maxRetries) {
            response = addSubscriptions(entity, serviceId, appServiceId, context)
            if (response == null) break
            retryCount++
        }
        response
    }

    fun hasLatestActiveSubscription(): Boolean {
        // Expects entries that all have validityTill; a null date throws. A null or empty list
        // gives false.
        val latestSubscription = activeSubscriptions?.accountServiceMessage?.maxByOrNull {
            it.validityTill!!
        }
        // The status match ignores case, so "Active" and "ACTIVE" both count.
        return latestSubscription?.status?.lowercase() == "active"
    }

    /**
     * True only when the entry that getLatestSubscription picks has exactly
     * OPERATOR_BILLING.value. That pick prefers non-operator entries, so an account holding both
     * kinds gives false.
     */
    fun hasOperatorBillingSubscription(): Boolean {
        val activeSubscriptions = activeSubscriptions?.accountServiceMessage

        if (!activeSubscriptions.isNullOrEmpty()) {
            val userSubscription = getLatestSubscription()
            if (userSubscription?.paymentMethod.equals(PaymentMethod.OPERATOR_BILLING.value)) {
                return true
            }
        }
        return false
    }

    /**
     * Claims couch rights for this device by sending the bearer session from getDecodedUserId and
     * the stored device id. On a success code the returned endDate is cached, even when it is
     * null. Without a session it returns ApiException before any request, and it does not refresh
     * an expired session.
     */
    suspend fun addOrUpdateCouchRights(context: Context): ApiException? {
        ensureInitialized(context)

        val token = storageManager.sessionToken
        return if (token.isNullOrEmpty()) {
            ApiException()
        } else {
            val api = EvergentClient.INSTANCE.evergentApi
            val userId = getDecodedUserId()
            val deviceId = storageManager.getDeviceId()
            val response =
                api.addOrUpdateCouchRights(
                    userId,
                    AddOrUpdateCouchRightsRequest(AddOrUpdateCouchRightsRequestMessage(deviceId))
                )

            when (response) {
                is Result.Success -> {
                    if (response.data?.addOrUpdateCouchRightsResponseMessage?.responseCode != DtcErrorCode.SUCCESS.value()) {
                        response.data?.addOrUpdateCouchRightsResponseMessage?.failureMessage?.toErrorResponse()
                            ?: ApiException()
                    } else {
                        storageManager.setCachedCouchRights(response.data?.addOrUpdateCouchRightsResponseMessage?.endDate)
                        null
                    }
                }

                is Result.Failure -> {
                    val exception = response.exception
                    val failureMessages =
                        (exception as? EvergentException)?.addOrUpdateCouchRightsResponse?.failureMessages
                    if (failureMessages != null) failureMessages.toFailureResult() else exception
                }
            }
        }
    }

    /**
     * The same key as the literal strings used in the three-argument initialize and in
     * clearUserMetaDataToken.
     */
    private const val META_DATA_TOKEN_KEY = "USER_META_DATA_TOKEN_KEY"

    /**
     * Links the selected TV provider to the account, then refreshes entitlements. It needs a
     * session and an MVPD zip key. A missing key is fetched once from sessionStore metadata, and
     * if it is still empty an ApiException is returned. Except for request failures and the
     * DTC_SUBSCRIPTION_EXISTS case, the value returned is that of getEvergentEntitlements.
     */
    suspend fun addTVESubscription(): ApiException? {
        if (isSessionTokenExpired()) {
            refreshToken()
        }

        if (storageManager.getSessionToken().isNullOrEmpty()) {
            return ApiException()
        }

        val zipKey = storageManager.getMvpdZipKey()
        if (zipKey.isNullOrEmpty()) {
            val metaData = sessionStore?.getMetadata()
            if (metaData is Result.Success) {
                // The metadata is cast to String, so any other payload type throws. A Failure
                // leaves the key empty, and the check below then returns ApiException.
                SharedPrefsHelper.putString(storageManager, "MVPD_ZIP_KEY", metaData.data as String)
            } else if (metaData is Result.Failure) {
                // Error
            }
        }

        if (storageManager.getMvpdZipKey().isNullOrEmpty()) {
            return ApiException()
        }

        val response: Result<*> = EvergentClient.INSTANCE.evergentApi.addTveSubscription(
            toBearerToken(storageManager.getSessionToken()!!),
            AddTVESubscriptionRequest(AddTVESubscriptionRequestMessage(
                storageManager.getMvpdZipKey(),
                storageManager.getSelectedTvProvider()?.id
            ))
        )

        // A request failure is returned before any entitlement refresh.
        if (response is Result.Failure) {
            val subscriptionError = (response.exception as? EvergentException)?.addTVESubscriptionResponse?.failureMessages
            if (subscriptionError != null) {
                return toFailureResult(subscriptionError)
            } else {
                return response.exception
            }
        }

        val addTveSubscriptionResponse: AddTVESubscriptionResponse? = (response as? Result.Success)?.data as AddTVESubscriptionResponse?

        if (response is Result.Success &&
            addTveSubscriptionResponse?.addTVESubscriptionResponseMessage?.responseCode == DtcErrorCode.SUCCESS.code) {
            return getEvergentEntitlements()
        }

        if (response is Result.Success &&
            response.data != null && (response.data as AddTVESubscriptionResponse).addTVESubscriptionResponseMessage != null &&
            (response.data as AddTVESubscriptionResponse).addTVESubscriptionResponseMessage!!.failureMessage != null) {

            val message = (response.data as AddTVESubscriptionResponse?)?.addTVESubscriptionResponseMessage?.failureMessage
            if (message != null) {
                // Only the first failure message decides the outcome. SUBSCRIPTION_EXISTS counts
                // as already linked and returns the entitlement result. DTC_SUBSCRIPTION_EXISTS
                // refreshes entitlements but still reports the failure messages. Any other code
                // also returns the entitlement result.
                if (message.isNotEmpty() && message.get(0).errorCode == DtcErrorCode.SUBSCRIPTION_EXISTS.code) {
                    return getEvergentEntitlements()
                } else if (message.isNotEmpty() && message.get(0).errorCode == DtcErrorCode.DTC_SUBSCRIPTION_EXISTS.code) {
                    getEvergentEntitlements()
                    return InternalUtils.toErrorResponse(message)
                } else {
                    return getEvergentEntitlements()
                }
            }

            return null
        }

        return getEvergentEntitlements()
    }

    /**
     * Tells the backend that the session ends, after refreshing an expired session; without a
     * session it sends nothing. The response is ignored and no local state changes, so tokens and
     * cached fields stay as they are until clearSession removes them.
     */
    suspend fun logOutUser() {
        if (isSessionTokenExpired()) {
            refreshToken()
        }

        if (getDecodedUserId().length <= 0) {
            return
        }

        val response = EvergentClient.INSTANCE.evergentApi.logOutUser(
            getDecodedUserId(),
            LogOutUserRequest(LogOutUserRequestMessage())
        )

        if (response is Result.Success) {

        } else if (response is Result.Failure) {
           // Error
        }
    }

    /**
     * Signs in with an email and password or with social details. Any earlier session is cleared,
     * a grant request carries the device description, and the contact is fetched with the new
     * access token before anything is stored. Only when the contact returns a success code are the
     * session token, expiration, refresh token and contact saved and the Airship named user set.
     * The grant request reads storageManager before initialize(context) runs, so storage must
     * already exist.
     */
    suspend fun login(email: String?, password: String?, serviceProviderId: String?, firstName: String?, socialLoginInfo: LoginProvider?, clientId: String?,
                      clientSecret: String?, context: Context): ApiException? {
        if (hasUserId()) {
            clearSession()
        }

        val grantResult: Result<*> = EvergentClient.INSTANCE.evergentApi.getOAuthAccessToken(
            GetOAuthAccessTokenv2RequestMessageRequest(GetOAuthAccessTokenv2RequestMessage(
                email,
                password,
                null,
                DeviceMessage((if (DeviceInfo.isTablet(context)) "AndroidTablet" else "AndroidPhone"),
                    DeviceInfo.getDeviceName(),
                    DeviceInfo.getModelNo(),
                    storageManager.getDeviceId(),
                    ""),
                    socialLoginInfo?.getValue(),
                serviceProviderId,
                firstName,
                clientId,
                    clientSecret
            ))
        )

        // The grant response's code decides first; the contact request is sent only when that code
        // is a success and an access token is present.
        if (grantResult is Result.Success) {
            if ((grantResult.data as GetOAuthAccessTokenv2Response?)?.getOAuthAccessTokenv2ResponseMessage?.responseCode == DtcErrorCode.SUCCESS.code) {
                val response: GetOAuthAccessTokenv2ResponseMessage? = (grantResult.data as GetOAuthAccessTokenv2Response?)?.getOAuthAccessTokenv2ResponseMessage

                if (response?.accessToken != null && response.accessToken != null) {
                    val contactResponse: Result<*> = EvergentClient.INSTANCE.evergentApi.getContact(
                        toBearerToken(response.accessToken!!))

                    if (contactResponse is Result.Success &&
                        (contactResponse.data as UserInfo?)?.getContactResponseMessage?.responseCode == DtcErrorCode.SUCCESS.code) {

                        val contactMessage: GetContactResponseMessage? = (contactResponse.data as UserInfo?)?.getContactResponseMessage

                        if (response != null) {
                            // Creates storageManager only if it is missing; the tokens are saved
                            // through it right after.
                            initialize(context)

                            response.accessToken?.let {
                                storageManager.setSessionToken(it)
                            }

                            response.expiresIn?.let {
                                storageManager.setEvergentSessionTokenExpiration(it.toLong())
                            }

                            response.refreshToken?.let {
                                storageManager.setSessionRefreshToken(it)
                            }

                            val cachedCredentials = storageManager.getSharedPrefs().getString(META_DATA_TOKEN_KEY, null)

                            contact = contactMessage

                            // Set Airship Alias
                            val spAccountId = contactMessage?.spAccountID
                            if(spAccountId != null) {
                                // Ties this device's push channel to spAccountID; a null id leaves
                                // the named user as it was.
                                UAirship.shared().namedUser.setId(spAccountId)
                            }
                        } else {
                            EmptyQuickPlayException()
                        }

                        // Billing status 2 needs the TVE subscription added
                        if (getBillingStatus() == 2) {
                            // With a TV provider selected and no non-operator subscription cached,
                            // the result of the TVE link is returned.
                            return addTVESubscription()
                        } else {
                            // A subscriptions error is not returned; the method continues to its
                            // final null.
                            val attEntError = getActiveSubscriptions(context)
                        }

                    } else if (contactResponse is Result.Failure) {
                        val contactError = (contactResponse.exception as? EvergentException)?.getContactResponse?.failureMessages
                        if (contactError != null) {
                            return toFailureResult(contactError)
                        } else {
                            return contactResponse.exception
                        }
                    } else {
                        // A contact response with a non-success code reports its failureMessage,
                        // and the grant's tokens are then not stored.
                        val contactError = ((contactResponse as? Result.Success)?.data as UserInfo?)?.getContactResponseMessage?.failureMessage
                        if (contactError != null) {
                            return InternalUtils.toErrorResponse(contactError)
                        } else {
                            return ApiException()
                        }
                    }
                } else {
                    return ApiException()
                }
            } else {
                // A grant with a non-success code maps its failureMessage, or gives a plain
                // ApiException when there is none.
                val grantError = (grantResult.data as GetOAuthAccessTokenv2Response?)?.getOAuthAccessTokenv2ResponseMessage?.failureMessage
                if (grantError != null) {
                    return InternalUtils.toErrorResponse(grantError)
                } else {
                    return ApiException()
                }
            }
        } else if (grantResult is Result.Failure) {
            val grantError = (grantResult.exception as? EvergentException)?.getOAuthAccessTokenv2Response?.failureMessages
            if (grantError != null) {
                return toFailureResult(grantError)
            } else {
                return grantResult.exception
            }
        } else {
            return ApiException()
        }
        return null
    }

    /**
     * Opens a playback session with the heartbeat service. An expired flat token is refreshed
     * through getEvergentEntitlements and the streaming token through renewQuickPlayAuthToken,
     * with their errors ignored. If the flat token, xClientId or streaming session is still
     * missing, the call returns null without a request.
     */
    suspend fun createStream(): ApiException? {
        if (isFlatTokenExpired())
            getEvergentEntitlements()
        if (getRawFlatToken().isEmpty() || isQuickPlayTokenExpired())
            renewQuickPlayAuthToken()

        val flatToken = storageManager.getEvergentFlatToken() ?: return null
        val clientId = configuration?.quickPlayApi?.xClientId ?: return null
        val sessionToken = storageManager.getQuickPlaySessionToken() ?: return null

        val result = QuickPlayApiHolder.INSTANCE.heartbeatApi.createHeartBeat(
            getDecodedFlatToken(),
            flatToken,
            clientId,
            QuickPlayCreateHeartBeatRequest(storageManager.getDeviceId())
        )
        return when (result) {
            is Result.Success -> {
                // The header code is compared as text with ErrorCode2.SUCCESS.value, so a missing
                // code becomes the text "null" and takes the error branch.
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
                        toErrorResult(it)
                    } ?: result.exception
                else -> result.exception
            }
        }
    }

    /**
     * Closes the playback session the same way createStream opens it, but returns nothing. Missing
     * storage, a missing token or a missing client id ends it silently, and the outcome of the
     * delete request is not reported.
     */
    suspend fun deleteStream() {
        if (!this::storageManager.isInitialized) return
        if (isFlatTokenExpired())
            getEvergentEntitlements()

        if (getRawFlatToken().isEmpty() || isQuickPlayTokenExpired())
            renewQuickPlayAuthToken()

        val flatToken = storageManager.getEvergentFlatToken() ?: return
        val clientId = configuration?.quickPlayApi?.xClientId ?: return
        val sessionToken = storageManager.getQuickPlaySessionToken() ?: return

        val result = QuickPlayApiHolder.INSTANCE.heartbeatApi.deleteHeartBeat(
            getDecodedFlatToken(),
            flatToken,
            clientId,
            storageManager.getDeviceId()
        )
        when (result) {
            is Result.Success -> {
                result.data?.header?.code.toString() == ErrorCode2.SUCCESS.value
            }
            is Result.Failure -> {}
        }
    }

    /**
     * Drops the session token, the metadata token and the cached contact, favourites, search
     * result, subscriptions and pendingFlag, then resets the Airship contact. The refresh token,
     * flat token, streaming token, entitlements, packages, configuration and isSubscribed are left
     * as stored. storageManager is used without a check, so it must exist.
     */
    fun clearSession() {
        storageManager.setSessionToken(null)
        clearUserMetaDataToken(storageManager)
        contact = null
        favourites = null
        searchAccount = null
        activeSubscriptions = null
        pendingFlag = null
        UAirship.shared().contact.reset()
    }

    /**
     * Keeps only the first error. For example, [A, B] becomes an ErrorResponseException with A's
     * code and description, and an empty list gives a plain ApiException.
     */
    fun toErrorResult(errors: List<Error>): ApiException {
        return when {
            errors.isNotEmpty() -> ErrorResponseException(
                ErrorResponse(
                    errors[0].code,
                    errors[0].description
                )
            )
            else -> ApiException()
        }
    }

    /**
     * Exchanges the stored refresh token for a new session. It returns the new access token only
     * when the response has a success code and carries both an access token and a refresh token.
     * In every other case it returns an empty string and leaves the stored tokens untouched. It
     * needs a stored session token, sent in bearer form as the user id, and a non-empty refresh
     * token.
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

        when (val result = EvergentClient.INSTANCE.evergentApi.refreshToken(
            userId = getDecodedUserId(),
            refreshTokenRequest = RefreshTokenRequest(
                RefreshTokenRequestMessage(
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
                    // A response missing either token stores nothing, so the old session stays in
                    // place.
                    if (newToken != null && refreshToken != null) {
                        storageManager.setSessionToken(newToken)
                        storageManager.setSessionRefreshToken(refreshToken)
                        result.data
                            ?.refreshTokenResponseMessage?.expiresIn?.let {
                            // expiresIn is passed on as given; isSessionTokenExpired compares the
                            // stored value with the current time in milliseconds.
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
     * Works like toErrorResult for FailureMessage lists: it uses the first message's errorCode and
     * errorMessage, or gives a plain ApiException when the list is empty.
     */
    fun toFailureResult(errors: List<FailureMessage>): ApiException {
        return when {
            errors.isNotEmpty() -> ErrorResponseException(
                ErrorResponse(
                    errors[0].errorCode,
                    errors[0].errorMessage
                )
            )
            else -> ApiException()
        }
    }

    /**
     * Prefixes the token with "Bearer ", so "abc" becomes "Bearer abc".
     */
    fun toBearerToken(token: String) = "Bearer $token"

    /**
     * Creates an account, then fetches its contact with the new access token, and only after that
     * stores the contact, session token, expiration and refresh token. Any previous session is
     * cleared first. After storing, a billing status of 2 returns the result of the TVE link. Any
     * other status loads active subscriptions without reporting their error and returns null.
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
        socialLoginType: String? = null,
        socialLoginToken: String? = null,
    ): ApiException? {
        if (hasUserId()) {
            clearSession()
        }
        val firstName: String?
        val lastName: String
        if (fullName.isNullOrEmpty()) {
            firstName = null
            lastName = ""
        } else {
            // Splits on single spaces and keeps the first two pieces. "A B C" gives first name "A"
            // and last name "B", and "A" alone gives an empty last name. "A  C" with two spaces
            // also gives an empty last name, because the second piece is empty.
            val nameTokens = fullName.split(" ")
            firstName = nameTokens.getOrNull(0)
            lastName = nameTokens.getOrNull(1) ?: ""
        }
        // The birth date becomes its millisecond time value as a decimal string, or null when no
        // date is given.
        val dateOfBirth = dob?.toDate()?.time?.toString()
        // Turns the enum into the label that getGender later recognises; a Gender whose value is 2
        // becomes "Female".
        val gender = genderName(gender)
        val deviceType = if (DeviceInfo.isTablet(context)) "AndroidTablet" else "AndroidPhone"
        val device = DeviceMessage(
            deviceType,
            DeviceInfo.getDeviceName(),
            DeviceInfo.getModelNo(),
            storageManager.deviceId,
            ""
        )
        val message = CreateUserRequestMessage(
            fullName = fullName,
            firstName = firstName,
            lastName = lastName,
            customerUsername = userName,
            customerPassword = password,
            email = userName,
            dateOfBirth = dateOfBirth,
            gender = gender,
            deviceMessage = device,
            country = countryCode,
            phone = phoneNumber,
            postalCode = zipCode,
            promoCodeToApply = promoCodeToApply,
            socialLoginType = socialLoginType,
            socialLoginToken = socialLoginToken
        )
        val evergent = EvergentClient.INSTANCE.evergentApi
        val response = evergent.createUser(CreateUserRequest(message))
        when (response) {
            is Result.Success -> {
                val createUserResponseMessage =
                    response.data?.createUserResponseMessage
                val responseCode = createUserResponseMessage?.responseCode
                if (responseCode != DtcErrorCode.SUCCESS.value) {
                    val failureMessages = response.data?.createUserResponseMessage?.failureMessage
                    return if (failureMessages != null) {
                        failuresToApiException(failureMessages)
                    } else {
                        ApiException()
                    }
                }
                // A success code without an access token is still an error, because the contact
                // request needs that token.
                val accessToken = createUserResponseMessage?.accessToken
                    ?: return ApiException()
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
                        // The session is stored only after the contact call succeeds, so a failed
                        // contact fetch leaves no session behind.
                        storageManager.sessionToken = accessToken
                        createUserResponseMessage.expiresIn?.let {
                            storageManager.sessionTokenExpiration = it.toLong()
                        }
                        createUserResponseMessage.refreshToken?.let {
                            storageManager.sessionRefreshToken = it
                        }
                    }
                    is Result.Failure -> return when (val e = account.exception) {
                        is EvergentException -> {
                            val errResp = e.getContactResponse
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
                // Same follow-up as login: status 2 links the TV provider; otherwise active
                // subscriptions are loaded and their error is dropped.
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
        return null
    }

    /**
     * Loads the active subscriptions with the stored session as the bearer token. Unlike the
     * favourites and contact calls, it does not refresh an expired session first. Only a success
     * code replaces activeSubscriptions.
     */
    suspend fun getActiveSubscriptions(context: Context): ApiException? {
        initialize(context)
        if (storageManager.sessionToken.isNullOrEmpty()) {
            return ApiException()
        }
        val evergent = EvergentClient.INSTANCE.evergentApi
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

    /**
     * Registers this device for playback and stores the returned secret along with two
     * expirations. It renews the streaming token when needed but ignores that renewal's error.
     * Missing configuration, xClientId or streaming session returns null without a request.
     */
    suspend fun registerDeviceToQuickPlay(flatToken: String?): ApiException? {
        if (getRawFlatToken().isEmpty() || isQuickPlayTokenExpired()) {
            renewQuickPlayAuthToken()
        }
        val configurationDeviceRegister =
            configuration?.quickPlayApi ?: return null
        val xClientId = configurationDeviceRegister.xClientId ?: return null
        if (storageManager.quickPlaySessionToken == null) return null
        val deviceRegisterApi = QuickPlayApiHolder.INSTANCE.deviceRegisterApi
        val response = deviceRegisterApi.registerDevice(
            getDecodedFlatToken(),
            flatToken,
            xClientId,
            QuickPlayDeviceRegistrationRequest(storageManager.deviceId),
        )
        when (response) {
            is Result.Success -> {
                val secret = response.data?.data?.secret
                if (secret != null) {
                    SharedPrefsHelper.putString(
                        storageManager,
                        "QUICK_PLAY_REGISTERED_DEVICE_SECRET",
                        secret
                    )
                    // The expiry arrives in seconds; the absolute expiration is stored in milliseconds.
                    val expirationEditor = storageManager.preferences.edit()
                    // For example, an expiry of 3600 stores the current time plus 3,600,000, and a
                    // missing expiry stores 0.
                    expirationEditor.putLong(
                        "QUICK_PLAY_REGISTERED_DEVICE_SECRET_EXPIRATION",
                        response.data?.data?.expiry
                            ?.times(1000)
                            ?.plus(Calendar.getInstance().timeInMillis)
                            ?: 0L
                    )
                    expirationEditor.apply()
                    val expirationSecEditor = storageManager.preferences.edit()
                    // The raw seconds are kept separately under the _SEC key.
                    expirationSecEditor.putLong(
                        "QUICK_PLAY_REGISTERED_DEVICE_SECRET_EXPIRATION_SEC",
                        response.data?.data?.expiry ?: 0L
                    )
                    expirationSecEditor.apply()
                } else {
                    // A response without a secret is reported through the first header error, or a
                    // plain ApiException.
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

    // endregion

    /**
     * Searches for the Google Wallet plan ID for the current user.
     *
     * This function examines the packages and products of the user to find
     * the yearly/annual Google Wallet plan whose name matches the one configured
     * for the Android payment method.
     *
     * @return The Google Wallet plan ID for yearly subscription, or an empty string if not found.
     */
    fun findGoogleWalletPlanId(): String {
        // The last Google Wallet yearly/annual plan with a matching name wins
        var gwPlanId = ""

        // Qualifying channels are GOOGLE_WALLET channels whose appID contains "annual" or "yearly"
        // in lowercase; the match is case-sensitive.
        packagesAndProducts?.pkgWithPromos?.forEach { pkg ->
            pkg.pkgMsg.appChannels.forEach { appChannel ->
                if (appChannel.appChannel == PaymentMethod.GOOGLE_WALLET.value &&
                    (appChannel.appID.contains("annual") || appChannel.appID.contains("yearly"))) {
                    val gwPlanName = appChannel.appName

                    // Get solmeNia name of Google Wallet Payment Method
                    val yesGWPlanName =
                        configuration?.subscriptionPaymentMethod?.methods?.firstOrNull {
                            // Unlike getGoogleWalletProductId, the platform must equal "android"
                            // after lowercasing, not merely contain it.
                            it?.platform?.lowercase() == "android"
                        }?.appNameIdentifier

                    //
                    // Check to see if the names match
                    //
                    if (gwPlanName == yesGWPlanName) {
                        // Stores the appID, as the monthly lookup does, not parentAppID.
                        gwPlanId = appChannel.appID
                    }
                }
            }
        }

        return gwPlanId
    }

    /**
     * Generates a new QuickPlay authentication token using client credentials grant.
     *
     * Calls the QuickPlay auth endpoint to obtain a fresh access token
     * and stores the resulting session.
     *
     * @return null if a token was received, or an [ApiException] otherwise
     */
    suspend fun renewQuickPlayAuthToken(
    ): ApiException? {
        // Call the auth API
        val authApi = QuickPlayApiHolder.INSTANCE.authApi
        // Same client-credentials request as getQuickPlayAuthToken; missing configuration sends an
        // empty id and secret.
        val result = authApi.getAuthToken(
            clientId = configuration?.quickPlayApi?.clientId.orEmpty(),
            clientSecret = configuration?.quickPlayApi?.clientSecret.orEmpty(),
            grantType = "client_credentials",
            isPerson = "edge-service",
            scope = "openid"
        );
        when (result) {
            is Result.Success -> {
                val token = result.data?.accessToken
                if (token != null) {
                    // Stores the token and its expiration; getDeviceLocation is not called here.
                    storeQuickPlaySession(result)
                    return null
                } else {
                    return ApiException()
                }
            }

            is Result.Failure -> {
                val qpException = result.exception
                // Failure messages in the error response become an ErrorResponseException from the
                // first message; otherwise the exception is returned unchanged.
                return if (qpException is QuickPlayException) {
                    qpException.errorResponse?.failureMessages
                        ?.let { toFailureResult(it) }
                        ?: qpException
                } else {
                    qpException
                }
            }
        }
    }

    /**
     * Get the user's couch rights and cache their end date.
     *
     * @param context The context to use to get the storage manager.
     * @return  [ApiException] if there was a failure, or null if the couch rights were fetched successfully.
     */
    public suspend fun getCouchRights(
        context: Context
    ): ApiException? {
        // Initialize the session store
        initialize(context)

        // Do not attempt to make GetCouchRights call when Logged out
        if (storageManager.getSessionToken().isNullOrEmpty()) {
            // Returns before any request when signed out. An expired session is not refreshed
            // here.
            return ApiException()
        }

        // Call the couch rights API
        val result = EvergentClient.INSTANCE.evergentApi.getCouchRights(
            userId = getDecodedUserId(),
            request =
                GetCouchRightsRequest(
                    GetCouchRightsRequestMessage(
                        deviceID = storageManager.getDeviceId()
                    )
                )
        )
        when (result) {
            is Result.Success -> {
                val responseCode = result.data?.couchRightsResponseMessage?.responseCode
                // A null endDate on a success code is passed on as it is.
                if (responseCode == DtcErrorCode.SUCCESS.code()) {
                    val endDate = result.data?.couchRightsResponseMessage?.endDate
                    // Cache the end date, if any
                    storageManager.setCachedCouchRights(endDate)
                    return null // <- success
                } else {
                    // Get the error response from the result data
                    val errorMessage = result.data?.couchRightsResponseMessage?.failureMessage

                    // If no error then just return an ApiException
                    val errorResponse =
                        (errorMessage?.let {
                            InternalUtils.toErrorResponse(
                                it
                            )
                        }
                            ?: ApiException())

                    // return error
                    return errorResponse
                }
            }

            is Result.Failure -> {
                // An EvergentException carrying couch-rights failure messages is reduced to the
                // first message; anything else is returned unchanged.
                val evergentException = result.exception
                return if (evergentException is EvergentException) {
                    evergentException.getCouchRightsResponse?.failureMessages?.let {
                        toFailureResult(
                            it
                        )
                    } ?: evergentException
                } else {
                    evergentException
                }
            }
        }
    }

    /**
     * Reset the user's couch rights and clear the cached couch rights.
     *
     * @param context The context to use to get the storage manager.
     * @return  [ApiException] if there was a failure, or null if the couch rights were reset successfully.
     */
    public suspend fun resetCouchRights(
        context: Context
    ): ApiException? {
        // Initialize the session store
        initialize(context)

        // Do not attempt to make ResetCouchRights call when Logged out
        if (storageManager.getSessionToken().isNullOrEmpty()) {
            // Like getCouchRights, this stops before any request when signed out and does not
            // refresh an expired session.
            return ApiException()
        }

        // Call the reset couch rights API
        val result = EvergentClient.INSTANCE.evergentApi.resetCouchRights(
            userId = getDecodedUserId(),
            request =
                ResetCouchRightsRequest(
                    ResetCouchRightsRequestMessage(
                        deviceID = storageManager.getDeviceId()
                    )
                )
        )
        when (result) {
            is Result.Success -> {
                val responseCode =
                    result.data?.resetCouchRightsResponseMessage?.responseCode
                if (responseCode == DtcErrorCode.SUCCESS.code()) {
                    // Null of endDate specifies to clear the cached couch rights
                    storageManager.setCachedCouchRights(null)
                    return null // <- success
                } else {
                    // Get the error response from the result data
                    val errorMessage =
                        result.data?.resetCouchRightsResponseMessage?.failureMessage

                    // If no error then just return an ApiException
                    val errorResponse =
                        (errorMessage?.let { InternalUtils.toErrorResponse(it) }
                            ?: ApiException())

                    // return error
                    return errorResponse
                }
            }

            is Result.Failure -> {
                val evergentException = result.exception
                return if (evergentException is EvergentException)
                    evergentException.resetCouchRightsResponse?.failureMessages?.let {
                        toFailureResult(
                            it
                        )
                    } ?: evergentException
                else
                    evergentException
            }
        }
    }

    /**
     * Restore a subscription
     *
     * @return [ApiException] if there was a failure, or null if the subscription was restored
     */
    suspend fun restoreSubscription(
        purchase: StringUtils2,
        context: Context
    ): ApiException? {
        // Initialize the session store
        initialize(context)

        // Do not attempt to make RestoreGooglePurchase call when Logged out
        if (storageManager.getSessionToken().isNullOrEmpty()) {
            return ApiException()
        }

        // The purchase's productId is sent as parentAppServiceId, naming the service to restore.
        val productId = purchase.productId
        val bearerToken: String = getRawUserId().toBearerToken()

        // The purchase token and order id are packed by AccountErrorUtils.encodePurchaseData as
        // payload and signature; addSubscriptions packs them with the app.util encodePurchaseData
        // instead.
        val encodedPurchase = InternalUtils.encodePurchaseData(
            payload = purchase.purchaseToken,
            signature = purchase.orderId
        )

        // Create a restore purchase for the purchase reference
        val restorePurchase = ServiceRestorePurchase(
            parentAppServiceId = productId
        )

        // Create the request to restore the google purchase
        val transactionReference = TransactionReferenceMsg(
            billingAddress = BillingAddress(storageManager.getUserZipCode()),
            txID = encodedPurchase
        )
        val paymentMethod = PaymentmethodInfo(
            transactionReferenceMsg = transactionReference
        )
        val message = RestoreGooglePurchaseRequestMessage(
            paymentmethodInfo = paymentMethod,
            service = mutableListOf(restorePurchase)
        )

        // Attempt to restore the subscription
        val result = EvergentClient.INSTANCE.evergentApi.restoreGooglePurchase(
            bearerToken = bearerToken,
            request = RestoreSubscriptionRequestMessage(message)
        )
        when (result) {
            is Result.Success -> {
                return if (result.data?.restoreGooglePurchaseResponseMessage?.responseCode ==
                    DtcErrorCode.SUCCESS.code()
                ) {
                    return null // <-- success
                } else {
                    val errorMessage = (result.data
                        ?.restoreGooglePurchaseResponseMessage?.failureMessage)

                    // If there are failure messages, map them; otherwise just return an ApiException
                    val errorResponse =
                        if (errorMessage != null) InternalUtils.toErrorResponse(errorMessage)
                        else ApiException()

                    return errorResponse
                }
            }

            is Result.Failure -> {
                // An EvergentException with restore failure messages becomes an
                // ErrorResponseException from the first message; any other exception is returned
                // unchanged.
                val evergentException = result.exception
                return if (evergentException is EvergentException) {
                    evergentException.restoreGooglePurchaseResponse?.failureMessages?.let {
                        toFailureResult(
                            it
                        )
                    } ?: evergentException
                } else {
                    // something unknown happened
                    evergentException
                }
            }
        }
    }

    // Device Geolocation
    suspend fun getDeviceLocation(): ApiException? {
        // Renews the streaming token first when needed; a renewal error becomes a plain
        // ApiException without its details.
        val token = getRawFlatToken()
        if (token.isEmpty() || isQuickPlayTokenExpired()) {
            val error = renewQuickPlayAuthToken()
            if (error != null) {
                return ApiException()
            }
        }

        // Missing configuration or xClientId returns null without a request.
        val api = configuration?.quickPlayApi ?: return null
        val clientId = api.xClientId ?: return null

        val response = QuickPlayApiHolder.INSTANCE.geoLocApi.getQuickPlayLocation(
            getDecodedFlatToken(),
            clientId
        )

        var error: ApiException? = null
        when (response) {
            is Result.Success -> {
                val result = response.data as QuickPlayLocationResponse?

                result?.data?.let {
                    // Country and region are stored under separate keys;
                    // isQuickPlayLocationSupported reads the country.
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
                    // Success without data reports the first header error, or a plain
                    // ApiException.
                    error = result?.header?.errors?.let { toErrorResult(it) } ?: ApiException()
                }
            }

            is Result.Failure -> {
                // The raw exception is the default; a QuickPlayException with header errors is
                // replaced by the first of them.
                error = response.exception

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

        // Stores the access token as given. The expiration is the current time plus expiresIn
        // seconds in milliseconds, so expiresIn 3600 stores now plus 3,600,000. A missing
        // expiresIn stores 0, which isQuickPlayTokenExpired reads as expired.
        SharedPrefsHelper.putString(
            storageManager,
            "QUICK_PLAY_SESSION_TOKEN",
            authResponse.data?.accessToken
        )

        val expirySeconds = authResponse.data?.expiresIn
        val msTime =
            expirySeconds?.let { Calendar.getInstance().timeInMillis + it * 1000 } ?: 0L

        // commit = false writes with apply, which queues the disk write while the in-memory
        // preferences show the new value at once.
        storageManager.getSharedPrefs().edit(commit = false) {
            putLong("QUICK_PLAY_SESSION_TOKEN_EXPIRATION", msTime)
        }
    }

    // Account Contact Name
    fun getContactName(): String {
        // Prefers the nickname with every run of whitespace collapsed to one space, so "Big   Al"
        // becomes "Big Al". Otherwise it joins the first and last names with one space, skipping
        // empty parts, and gives an empty string when neither exists.
        var name = ""

        if (!contact?.contactMessage.isNullOrEmpty()) {
            val userName = contact?.contactMessage?.get(0)?.nickName

            if (!userName.isNullOrEmpty()) {
                return userName.replace(Regex("\\s+"), " ")
            }

            val firstName = contact?.contactMessage?.get(0)?.firstName
            val lastName = contact?.contactMessage?.get(0)?.lastName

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

        // Looks up an account by the given request without any session header. A success code
        // stores the result in searchAccount.
        var error: ApiException? = null
        val api = EvergentClient.INSTANCE.evergentApi

        val response = api.searchAccount(request)
        when (response) {
            is Result.Success -> {
                val result = response.data as SearchAccountResponse?

                if (result?.searchAccountV2ResponseMessage?.responseCode == DtcErrorCode.SUCCESS.code) {
                    searchAccount = result?.searchAccountV2ResponseMessage
                } else {
                    // On a non-success code, failure messages are returned at once through
                    // AccountErrorUtils; without them a plain ApiException is returned.
                    result?.searchAccountV2ResponseMessage?.failureMessages?.let {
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
        // dateOfBirth is read as epoch milliseconds and wrapped in a java.sql.Date, which is also
        // a java.util.Date.
        return if (!contact?.contactMessage.isNullOrEmpty()) {
            contact?.contactMessage?.get(0)?.dateOfBirth?.let { Date(it) }
        } else null
    }

    // Date of birth formatted with the English locale
    fun getDateOfBirthText(): String {
        return if (!contact?.contactMessage.isNullOrEmpty()) {
            contact?.contactMessage?.get(0)?.dateOfBirth?.let {
                // Formats in the device's default time zone, so the same millisecond value can
                // show a different day on devices in other zones.
                SimpleDateFormat(
                    "yyyy-MM-dd", Locale.ENGLISH
                ).format(Date(it))
            } ?: ""
        } else ""
    }

    // Clears the stored user metadata token (an empty value is stored as null)
    fun clearUserMetaDataToken(storage: UserPreferences?) {
        // A null storage does nothing.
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
        // The alias is the first contact's email, or an empty string.
        return if (!contact?.contactMessage.isNullOrEmpty()) {
            contact?.contactMessage?.get(0)?.email ?: ""
        } else ""
    }

    /**
     * Saves the entitlement response's ovatToken as the flat token, with an expiration of the
     * current time plus ovatTokenExpiry seconds. It then makes sure a streaming token exists and
     * registers the device with the flat token, and the registration result is what this call
     * returns. A null message returns ApiException before anything is stored.
     */
    suspend fun storeTveFlatToken(message: GetEntitlementsResponseMessage?): ApiException? {

        message ?: return ApiException()

        SharedPrefsHelper.putString(storageManager, "EVERGENT_FLAT_TOKEN", message.ovatToken)
        val msTime =
            message.ovatTokenExpiry?.let { it * 1000 + Calendar.getInstance().timeInMillis } ?: 0L
        storageManager.getSharedPrefs().edit(commit = false) {
            putLong("EVERGENT_FLAT_TOKEN_EXPIRATION", msTime)
        }

        // The flat token is read back from storage; if storage holds none, an ApiException is
        // returned.
        val flatToken = storageManager.getEvergentFlatToken() ?: return ApiException()

        val token = getRawFlatToken()
        // Unlike createStream, this call returns a renewal error.
        if (token.isEmpty() || isQuickPlayTokenExpired()) {
            val error = renewQuickPlayAuthToken()
            if (error != null) {
                return error
            }
        }

        return registerDeviceToQuickPlay(flatToken)
    }

    /**
     * Sends the caller's request with the session as the bearer token, after refreshing an expired
     * session. A non-success code maps its failureMessage through toErrorData.
     */
    suspend fun updateAccountDetails(updateAccountDetailsRequest: UpdateAccountDetailsRequest): ApiException? {
        if (isSessionTokenExpired()) {
            refreshToken()
        }
        val sessionToken = storageManager.getSessionToken()
        if (sessionToken == null || sessionToken.isEmpty())
            return ApiException()

        when (val result = EvergentClient.INSTANCE
                .evergentApi
                .updateAccountDetails(
                        authorization = sessionToken.toBearerToken(),
                        updateAccountDetailsRequest = updateAccountDetailsRequest
                )) {
            is Success -> {
                val response = result.data
                val responseCode = response?.updateAccountDetailResponseMessage?.responseCode
                if (responseCode == DtcErrorCode.SUCCESS.value) {
                    return null
                }
                if (response?.updateAccountDetailResponseMessage?.failureMessage != null) {
                    return response.updateAccountDetailResponseMessage?.failureMessage?.toErrorData()
                }
                return ApiException()
            }
            is Failure -> {
                var exception = result.exception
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
        // Maps each favourite franchise to its team tag and writes the set to the favorite_teams
        // tag group, so duplicates collapse. The when has no else branch, so each new Franchise
        // constant must get a tag here before the code compiles.
        getFavouriteFranchises().map {
            when (it) {
                Franchise.YANKEES -> "NYY"
                Franchise.BROOKLYN -> "BKN"
                Franchise.NYLIBERTY -> "NY"
            }
        }.toSet().also {
            // Each tag group is written through its own editor and applied separately.
            val editor = UAirship.shared().contact.editTagGroups()
            editor.setTags("favorite_teams", it)
            editor.apply()
        }

        val favouriteChannels = getFavouriteChannels()
        // Walks AlertType.values() so the tags follow the enum's order. Each favourite channel
        // that is present contributes its tag, and the set goes to notifications_preference.
        AlertType.values().mapNotNull { type ->
            favouriteChannels.find { f1 -> type == f1 }?.tag
        }.toSet().also {
            val editor = UAirship.shared().contact.editTagGroups()
            editor.setTags("notifications_preference", it)
            editor.apply()
        }
    }

    /**
     * Fetches entitlements after refreshing an expired session. On a success code, entitlements is
     * replaced and the result of storeTveFlatToken is returned. That means this call also stores
     * the flat token, may renew the streaming token and registers the device, and any error from
     * those steps becomes this call's error.
     */
    suspend fun getEvergentEntitlements(): ApiException? {
        if (isSessionTokenExpired()) {
            refreshToken()
        }
        val sessionToken = storageManager.getSessionToken()
        if (sessionToken == null || sessionToken.isEmpty())
            return ApiException()

        when (val result = EvergentClient.INSTANCE
                .evergentApi
                .getEntitlements(
                        authorization = storageManager.getSessionToken()!!.toBearerToken(),
                        body = GetEntitlementsRequest(
                                GetEntitlementsRequestMessage()
                        )
                )) {
            is Success -> {
                val response = result.data
                val responseCode = response?.getEntitlementsResponseMessage?.responseCode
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

    /**
     * Sends the current playback position for caMediaId. Expired flat or streaming tokens are
     * renewed first, with their errors ignored. The call returns null without a request when the
     * flat token, xClientId, streaming session or stored QUICK_PLAY_X_HEART_BEAT value is missing.
     */
    suspend fun updateHeartBeat(caMediaId: String, position: Long): ApiException? {
        if (isFlatTokenExpired()) {
            getEvergentEntitlements()
        }

        if (getRawFlatToken().isEmpty() || isQuickPlayTokenExpired()) {
            renewQuickPlayAuthToken()
        }

        val flatToken = storageManager.getEvergentFlatToken() ?: return null
        val xClientId = configuration
            ?.quickPlayApi
            ?.xClientId
            ?: return null
        if (storageManager.getQuickPlaySessionToken() == null) return null
        val xHeartBeat = storageManager.getSharedPrefs().getString("QUICK_PLAY_X_HEART_BEAT", null) ?: return null

        when (
            val result = QuickPlayApiHolder
                .INSTANCE.heartbeatApi
                .sendHeartBeat(
                    authorization = getDecodedFlatToken(),
                    token = flatToken,
                    xHeartBeat = xHeartBeat,
                    xClientId = xClientId,
                    quickPlayUpdateHeartBeatRequest = QuickPlayUpdateHeartBeatRequest(
                        storageManager.getDeviceId(),
                        caMediaId,
                        position
                    )
                )
        ) {
            is Success -> {
                if (result.data?.header?.code.toString() == ErrorCode.SUCCESS.value) {
                    result.data?.data?.heartbeatToken?.let {
                        // On success the returned heartbeatToken is passed to
                        // setQuickPlayXHeartBeat; a response without one leaves the earlier value
                        // stored.
                        storageManager.setQuickPlayXHeartBeat(it)
                    }
                    return null
                }
                return result.data?.header?.errors?.toErrorResult() ?: ApiException()
            }
            is Failure -> {
                var exception = result.exception
                if (exception is QuickPlayException) {
                    exception = exception.header?.errors?.toErrorResult() ?: exception
                }
                return exception
            }
        }
    }

    // sessionState, isLoaded and packagesAndPromotions of this piece are sessionStore, loaded and
    // packagesAndProducts above.
    @JvmField
    var isSubscribed: Boolean? = null

    // region Favourites

    suspend fun updateUserFavourite(request: AddOrRemoveFavouritesRequest) : ApiException? {
        // Adds or removes favourites, then on a success code reloads them with getUserFavourite,
        // which also syncs the push tags.
        if (isSessionTokenExpired()) {
            refreshToken()
        }
        if (storageManager.getSessionToken().isNullOrEmpty()) {
            return ApiException()
        }
        return when (val response = EvergentClient.INSTANCE.evergentApi.addOrRemoveFavourites(toBearerToken(storageManager.getSessionToken()!!),request)) {
            is Result.Success -> {
                val addOrRemoveResp = response.data as AddOrRemoveFavouritesResponse?
                if(addOrRemoveResp?.addOrRemoveFavouritesResponseMessage?.responseCode == DtcErrorCode.SUCCESS.value)
                {
                    // The refreshed favourites are stored; the outcome of the refresh is not reported
                    getUserFavourite()
                    null
                }
                else {
                    addOrRemoveResp?.addOrRemoveFavouritesResponseMessage?.failureMessage?.let {
                        // This toErrorResponse is the object's member, which forwards to
                        // toFailureResult, so the first failure message becomes the error.
                        toErrorResponse(it)
                    } ?: ApiException()
                }
            }
            is Result.Failure -> {
                val error = response.exception

                if (error is EvergentException) {
                    error.addOrRemoveFavouritesResponse?.failureMessages?.let {
                        toFailureResult(it)
                    } ?: error
                } else {
                    error
                }
            }
        }
    }

    /**
     * Collects the playerIds of favoritePlayers in order, skipping null ids; the list is empty
     * when no favourites are cached.
     */
    fun getFavouriteIds(): List<String> {
        val favouriteIds = mutableListOf<String>()
        favourites?.favourites?.favoritePlayers?.forEach {
            it.playerId?.let { playerId ->
                favouriteIds.add(playerId)
            }
        }
        return favouriteIds
    }

    // endregion

    // region Contact

    suspend fun updateUserInfo(updateProfileRequest: UpdateProfileRequest) : ApiException? {
        // Updates the profile with the stored session as the bearer token.
        if (isSessionTokenExpired()) {
            refreshToken()
        }
        if (storageManager.getSessionToken().isNullOrEmpty()) {
            return ApiException()
        }
        return when (val response = EvergentClient.INSTANCE.evergentApi.updateProfile(toBearerToken(getRawUserId()),updateProfileRequest)) {
            is Result.Success -> {
                // Runs for any delivered response, before the code is checked, and pushes the
                // cached favourites rather than anything from this request.
                syncPushTags()
                val updateProfileResponse = response.data as UpdateProfileResponse?
                if(updateProfileResponse?.updateProfileResponseMessage?.responseCode == DtcErrorCode.SUCCESS.value)
                {
                    null
                }
                else{
                    updateProfileResponse?.updateProfileResponseMessage?.failureMessage?.let {
                        toErrorResponse(it)
                    } ?: ApiException()
                }
            }
            is Result.Failure -> {
                val error = response.exception

                if (error is EvergentException) {
                    error.updateProfileResponse?.failureMessages?.let {
                        toFailureResult(it)
                    } ?: error
                } else {
                    error
                }
            }
        }
    }

    fun getFavouriteFranchises(): List<Franchise> {
        val franchises = mutableListOf<Franchise>()
        // Each favourite team string is parsed with toInt, which throws NumberFormatException for
        // non-numeric text; numbers with no matching Franchise are skipped.
        favourites?.favourites?.favoriteTeams?.forEach {
            Franchise.Companion.fromValue(it.toInt())?.let { franchise ->
                franchises.add(franchise)
            }
        }
        return franchises
    }

    /**
     * Uses firstOrNull rather than the isNullOrEmpty check of the other contact getters, with the
     * same outcome: the first message's firstName or an empty string.
     */
    fun getContactFirstName(): String {
        return contact?.contactMessage?.firstOrNull()?.firstName ?: ""
    }

    // endregion

    // region QuickPlay

    suspend fun getFlatToken(): ApiException? {
        // Returns null without any request when the stored device country is not supported.
        // Otherwise it renews the streaming token if needed and returns that error. It then
        // obtains a flat token: billing status 2 goes through the TVE link, which refreshes
        // entitlements on its success paths, and every other status calls getEvergentEntitlements
        // directly.
        val isSupportedLocation = isQuickPlayLocationSupported()

        if(!isSupportedLocation) {
            return null
        }

        if(getRawFlatToken().isEmpty() || isQuickPlayTokenExpired()) {
            renewQuickPlayAuthToken()?.let {
                return it
            }
        }

        return  when (getBillingStatus()) {
            2 ->  addTveSubscription()
            else -> getEvergentEntitlements()
        }
    }

    // endregion

    fun Gender?.genderName(): String? {
        // Maps Gender.value 1 to 4 to the labels that getGender parses back after uppercasing; a
        // null gender or any other value gives null.
        return when(this?.value) {
            1 -> "Male"
            2 -> "Female"
            3 -> "Others"
            4 -> "Prefer not to say"
            else -> null
        }
    }

    /**
     * Reads only the cached favourites; isOnboardingCompleted refreshes them first.
     */
    fun hasFavouriteFranchises(): Boolean {
        return getFavouriteFranchises().isNotEmpty()
    }

    /**
     * Onboarding (team selection) is done once the account holds a favourite team. The favourites
     * are fetched first, so the answer is the backend's, not whatever this process has cached.
     */
    suspend fun isOnboardingCompleted(): Boolean {
        getUserFavourite()
        return hasFavouriteFranchises()
    }

    /**
     * The flat token with the Bearer prefix; without storage or a token only the prefix remains.
     */
    fun getBearerFlatToken(): String {
        return toBearerToken(getRawFlatToken())
    }

    /**
     * Checks isInitialized, so it works before initialize and returns an empty string then.
     */
    fun getRawFlatToken(): String {
        return if (::storageManager.isInitialized) storageManager.getEvergentFlatToken() ?: "" else ""
    }

    /**
     * True for status 3 or 2. getBillingStatus runs a second time whenever the first answer is not
     * 3.
     */
    fun hasBillingSubscription(): Boolean {
        return getBillingStatus() == 3 || getBillingStatus() == 2
    }

    /**
     * Signed in means a session token is stored; its expiry is not checked.
     */
    fun isLoggedIn(): Boolean {
        return getRawUserId().isNotEmpty()
    }

    fun initialize(context: Context) {
        // Repeat calls keep the first UserPreferences and ignore the new context.
        if (!::storageManager.isInitialized) {
            storageManager = UserPreferences(context)
        }
    }

    /**
     * Returns null before storage exists instead of throwing.
     */
    fun getTvProvider(): TvProvider? {
        return if (::storageManager.isInitialized) storageManager.getSelectedTvProvider() else null
    }

    fun getBearerUserId(): String {
        return toBearerToken(getRawUserId())
    }

    /**
     * Returns the stored session token, or an empty string when storage or the token is missing.
     */
    fun getRawUserId(): String {
        return if (::storageManager.isInitialized) storageManager.getSessionToken() ?: "" else ""
    }
    // Members the pieces call in these forms, and the ones other screens call.

    @JvmName("toBearerTokenOf")
    fun String.toBearerToken() = toBearerToken(this)

    /**
     * As a member extension, this compiles to the same JVM signature as toFailureResult(List), so
     * the JvmName keeps the two methods apart. The same holds for the bearer and error forms
     * beside it.
     */
    @JvmName("toFailureResultOf")
    fun List<FailureMessage>.toFailureResult() = toFailureResult(this)

    /**
     * Receiver form of toErrorResult, used by updateHeartBeat.
     */
    @JvmName("toErrorResultOf")
    fun List<Error>.toErrorResult() = toErrorResult(this)

    /**
     * Alias of toFailureResult under the name that updateUserFavourite and updateUserInfo call.
     */
    fun toErrorResponse(errors: List<FailureMessage>) = toFailureResult(errors)

    /**
     * Alias of the one-argument initialize; it does not set up configuration or the session store.
     */
    fun ensureInitialized(context: Context) = initialize(context)

    /**
     * Alias that registerUser and getFlatToken call.
     */
    suspend fun addTveSubscription() = addTVESubscription()

    /**
     * Explicit-argument form of the genderName extension; the JvmName avoids a same-signature
     * clash with it.
     */
    @JvmName("genderNameOf")
    fun genderName(gender: Gender?) = gender.genderName()

    fun getContact() = contact

    fun getFavourites() = favourites

    /** A session token is stored, so a user is signed in. */
    fun hasUserId(): Boolean = getRawUserId().isNotEmpty()

    /**
     * The signed-in user's session as the user-scoped Evergent calls (refresh, couch rights,
     * log-out) send it in their Authorization header; "" without a session.
     */
    fun getDecodedUserId(): String = if (hasUserId()) toBearerToken(getRawUserId()) else ""

    /**
     * The Authorization value the QuickPlay services (geo-location, device register, heartbeat)
     * take beside the Evergent flat token: the QuickPlay session as a bearer token.
     */
    fun getDecodedFlatToken(): String =
        toBearerToken(if (::storageManager.isInitialized) storageManager.getQuickPlaySessionToken() ?: "" else "")
    /** Kotlin callers read the billing status as a property. */
    @get:JvmName("billingStatusValue")
    val billingStatus: Int get() = getBillingStatus()

    /** The player stops its heartbeat by deleting the stream the heartbeat belongs to. */
    suspend fun stopHeartbeat() = deleteStream()

    /** The Google Wallet base plans: the monthly channel's appID and the yearly one's. */
    fun getMonthlyBasePlanId() = getMonthlyGoogleWalletProductId()

    /**
     * The yearly plan's appID from findGoogleWalletPlanId, or an empty string when nothing
     * matches.
     */
    fun getYearlyBasePlanId() = findGoogleWalletPlanId()

    /** A social sign-in: the provider's id and token go where the grant request carries them. */
    suspend fun login(appContext: Context, socialToken: String?, socialId: String?, loginType: LoginProvider?) =
        login(null, null, socialId, socialToken, loginType, null, null, appContext)

    /**
     * A sign-up from the sign-in screen's social buttons: the account is created with the
     * provider's email, token and name; loginType (the provider's value) goes as socialLoginType
     * and the token as socialLoginToken, by which the provider's later sign-in finds the account.
     */
    suspend fun updateUserInfoWrapper(appContext: Context, email: String?, password: String?, firstName: String?, lastName: String?, loginType: String?) =
        registerUser(email, password, listOfNotNull(firstName, lastName).joinToString(" "), null, null, null, null, null, null, appContext, loginType, password)

    /**
     * A sign-up from the email registration form, in the order its coroutine passes the values:
     * password, full name, email, birth date, gender, zip, phone, login type and the TV provider's
     * user id (sent later, when the account is linked).
     */
    suspend fun updateUserInfoWrapper(password: String?, fullName: String?, email: String?, dob: LocalDateTime?, gender: Gender?, zipCode: String?, phoneNumber: String?, loginType: String?, cpCustomerId: String?, context: Context) =
        registerUser(email, password, fullName, dob, gender, zipCode, phoneNumber, null, null, context)
}
