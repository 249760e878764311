package app.account

import android.annotation.SuppressLint
import app.api.ApiException
import app.api.EvergentClient
import app.api.QuickPlayApiHolder
import app.api.Result
import app.errors.DtcErrorCode
import app.events.InternalUtils
import app.prefs.SharedPrefsHelper
import app.callelio.AdobeAuthManager
import com.solmenia.networking.model.evergent.AccountServiceMessageSubscription
import com.solmenia.networking.model.evergent.EvergentException
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsResponseMessage
import com.solmenia.networking.model.evergent.GetContactResponseMessage
import com.solmenia.networking.model.evergent.GetEntitlementsResponseMessage
import com.solmenia.networking.model.evergent.GetFavourites
import com.solmenia.networking.model.evergent.GetFavouritesRequest
import com.solmenia.networking.model.evergent.GetFavouritesRequestMessage
import com.solmenia.networking.model.evergent.GetFavouritesResponseMessage
import com.solmenia.networking.model.evergent.GetPkgsAndProdsWithPromosResponseMessage
import com.solmenia.networking.model.evergent.SearchAccountV2ResponseMessage
import com.solmenia.networking.model.evergent.UserInfo
import com.solmenia.networking.model.quickplay.QuickPlayException
import com.solmenia.networking.model.yestv.Configuration

/**
 * As a process-wide object, every cached response lasts until it is overwritten.
 */
@SuppressLint("StaticFieldLeak")
object UserAccount {

    private lateinit var storageManager: UserPreferences

    private var loaded: Boolean = false
    private var configuration: Configuration? = null
    private var sessionStore : AdobeAuthManager? = null

    var contact: GetContactResponseMessage? = null
        private set

    var favourites: GetFavouritesResponseMessage? = null
        private set

    var searchAccount: SearchAccountV2ResponseMessage? = null
        private set

    var packagesAndProducts: GetPkgsAndProdsWithPromosResponseMessage? = null
        private set

    var entitlements: GetEntitlementsResponseMessage? = null
        private set

    var activeSubscriptions: GetActiveSubscriptionsResponseMessage? = null
        private set

    private var pendingFlag: Boolean? = null

    suspend fun getSubscriptionAvailabilityInRegion(
        lat: Double,
        lon: Double
    ): ApiException? {

        // Refresh QuickPlay token if it's missing or expired
        if (getRawFlatToken().isEmpty() || isQuickPlayTokenExpired()) {
            // Any renewal error is replaced by a bare ApiException, so its detail does not reach
            // the caller. Renewal runs before the configuration is read, so it can happen even
            // when the method then returns null below.
            val renewResult = renewQuickPlayAuthToken()
            if (renewResult != null) return ApiException()
        }

        // Get configuration - if null, return null
        val config = configuration ?: return null
        val quickPlayApi = config.quickPlayApi ?: return null
        val clientId = quickPlayApi.xClientId ?: return null

        return when (val result = QuickPlayApiHolder.quickPlayLocationApi.getLocation(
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
                    // A missing zip or zone is stored as an empty string, overwriting any earlier
                    // value.
                    SharedPrefsHelper.putString(storageManager, "USER_ZIP_CODE", geolocData.zip ?: "")
                    SharedPrefsHelper.putString(storageManager, "USER_ZONE", geolocData.zone ?: "")
                    null  // Success
                } else {
                    if (response?.header?.errors != null) {
                        // The !! is needed because nested properties are not smart-cast. Both were
                        // checked just above.
                        toErrorResult(response.header!!.errors!!)
                    } else {
                        ApiException()
                    }
                }
            }
            is Result.Failure -> {
                val exception = result.exception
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

    fun getBillingStatus(): Int {

        // storageManager is lateinit, so this check avoids UninitializedPropertyAccessException.
        // Before it is set, the status is always 1.
        if (::storageManager.isInitialized) {

            val activeList = activeSubscriptions?.accountServiceMessage.orEmpty()
            if (activeList.isNotEmpty()) {
                val latest = getLatestSubscription()

                // Also returns 3 when latest is null, since null.equals(...) is false. The
                // comparison is case-sensitive, so a payment method differing only in case from
                // the operator billing value also counts here.
                if (!latest?.paymentMethod.equals(PaymentMethod.OPERATOR_BILLING.getValue(), ignoreCase = false)) return 3

            }

            // Reached when there are no active subscriptions or the latest is operator billed. It
            // gives 2 with a selected TV provider and 1 without.
            return if (storageManager.getSelectedTvProvider() != null) 2
            else 1
        }
        return 1
    }



    /**
     * Prefers spAccountID and falls back to cpCustomerID. Gives null when contact has not been
     * loaded.
     */
    fun getContactValue2() = when {
        contact?.spAccountID != null -> {
            contact?.spAccountID
        }
        else -> {
            contact?.cpCustomerID
        }
    }


    fun getLoginProvider(): LoginProvider? {
        // EMAIL is returned when there are no contact messages or when the first one has an email.
        // Null comes only when the social login type is missing or matches no LoginProvider value
        // exactly.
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

    suspend fun getUserFavourite(): ApiException? {
        // Check and refresh token if expired
        if (isSessionTokenExpired()) {
            // The refresh result is ignored. The empty-token check below decides whether the call
            // proceeds.
            refreshToken()
        }

        // Check if token is still empty after refresh attempt
        val sessionToken = storageManager.getSessionToken()
        if (sessionToken.isNullOrEmpty()) {
            return ApiException()
        }

        val evergentApi = EvergentClient.instance.getEvergentApi()
        val bearerToken = toBearerToken(storageManager.getSessionToken()!!)  // Safe after null check
        val request = GetFavouritesRequest(GetFavouritesRequestMessage())

        return when (val result = evergentApi.getFavourites(bearerToken, request)) {
            is Result.Success -> {
                val data = result.data as GetFavourites?
                if (data?.getFavouritesResponseMessage?.responseCode == DtcErrorCode.SUCCESS.value) {
                    favourites = (result.data as GetFavourites?)?.getFavouritesResponseMessage
                    // Runs after favourites is updated, so it sees the new list.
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

        val evergentApi = EvergentClient.instance.getEvergentApi()
        val bearerToken = toBearerToken(storageManager.getSessionToken()!!)  // Safe after null check

        return when (val result = evergentApi.getContact(bearerToken)) {
            is Result.Success -> {
                val data = result.data as UserInfo?
                if (data?.getContactResponseMessage?.responseCode == DtcErrorCode.SUCCESS.value) {
                    // contact changes only on SUCCESS. Failures leave the earlier contact, which
                    // getLoginProvider and getContactValue2 keep reading.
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

    fun getLatestSubscription(): AccountServiceMessageSubscription? {
        val msg = activeSubscriptions

        // Entries may have a null paymentMethod. They stay in this list but never match a contains
        // check.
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

        val includesOperatorBilling =
            list?.contains(PaymentMethod.OPERATOR_BILLING.getValue()) ?: false

        // When operator billing sits beside a card, store or wallet method, the newest
        // non-operator entry wins. For example, operator billing valid till 900 and credit card
        // valid till 500 gives the credit card. A null validityTill ranks as 0 in this branch.
        return if (includesCC && includesOperatorBilling)
            msg?.accountServiceMessage?.filter {
                // This is a substring test, not equality, so any method whose text contains the
                // operator billing value is dropped.
                it.paymentMethod != null && !it.paymentMethod!!.contains(PaymentMethod.OPERATOR_BILLING.getValue())
            }?.maxBy { it.validityTill ?: 0L }
        else
            msg?.accountServiceMessage?.maxBy { it.validityTill!! }
    }

}
