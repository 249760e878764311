package app.account

import android.content.Context
import app.api.ApiException
import app.api.EvergentClient
import app.api.Result
import app.billing.StringUtils2
import app.errors.DtcErrorCode
import app.util.encodePurchaseData
import app.util.singletonListOf
import app.util.toErrorResponse
import app.callelio.AdobeAuthManager
import com.solmenia.networking.model.evergent.AddOrUpdateCouchRightsRequest
import com.solmenia.networking.model.evergent.AddOrUpdateCouchRightsRequestMessage
import com.solmenia.networking.model.evergent.AddSubscriptionRequest
import com.solmenia.networking.model.evergent.AddSubscriptionRequestMessage
import com.solmenia.networking.model.evergent.BillingAddress
import com.solmenia.networking.model.evergent.EvergentException
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsResponseMessage
import com.solmenia.networking.model.evergent.GetContactResponseMessage
import com.solmenia.networking.model.evergent.GetEntitlementsResponseMessage
import com.solmenia.networking.model.evergent.GetPkgsAndProdsWithPromosResponseMessage
import com.solmenia.networking.model.evergent.PaymentmethodInfo
import com.solmenia.networking.model.evergent.SearchAccountV2ResponseMessage
import com.solmenia.networking.model.evergent.Service
import com.solmenia.networking.model.evergent.TransactionReferenceMsg
import com.solmenia.networking.model.yestv.Configuration
import java.sql.Date

/**
 * Process-wide singleton holding the signed-in user's session state in memory; every field starts
 * empty until initialize runs.
 */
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

    suspend fun initialize(config: Configuration, store: AdobeAuthManager, context: Context) {
        if (loaded) return

        // Set before any work, so a second call returns at once even if the first is still running
        // or bailed out early; nothing here resets it.
        loaded = true
        storageManager = UserPreferences(context)
        configuration = config
        sessionStore = store

        val token = refreshToken()
        // No usable token means no signed-in user, so the session is cleared and no account data
        // is fetched.
        if (token.isEmpty()) {
            clearSession()
            return
        }

        val api = EvergentClient.instance.evergentApi
        val bearerToken = token.toBearerToken()

        // The contact is kept only when the response code equals SUCCESS; any other code or a
        // failed call leaves contact unchanged.
        val resultContact = when (val result = api.getContact(bearerToken)) {
            is Result.Success -> result.data?.getContactResponseMessage?.takeIf {
                it.responseCode == DtcErrorCode.SUCCESS.value()
            }
            else -> null
        }

        // These run whether or not the contact lookup succeeded.
        getUserFavourite()
        getQuickPlayAuthToken()

        resultContact?.let { response ->
            UserPreferences(context).sharedPref.getString("USER_META_DATA_TOKEN_KEY", null)

            contact = response
        }
    }

    fun isSessionTokenExpired(): Boolean {
        // A missing key reads as 0, the epoch, so an absent expiry always counts as expired.
        val expiry = storageManager.sharedPref.getLong(
            "EVERGENT_SESSION_TOKEN_EXPIRATION", 0
        )
        return java.util.Date().after(Date(expiry))
    }

    fun isFlatTokenExpired(): Boolean {
        val expiry = storageManager.sharedPref.getLong(
            "EVERGENT_FLAT_TOKEN_EXPIRATION", 0
        )
        return java.util.Date().after(Date(expiry))
    }

    fun isQuickPlayTokenExpired(): Boolean {
        val expiry = storageManager.sharedPref.getLong(
            "QUICK_PLAY_SESSION_TOKEN_EXPIRATION", 0
        )
        return java.util.Date().after(Date(expiry))
    }

    fun isQuickPlayLocationSupported(): Boolean {
        // False when no configuration has been set.
        return configuration?.appSupportedCountry?.contains(
            storageManager.sharedPref.getString("QUICK_PLAY_DEVICE_LOCATION", null)
        ) == true
    }

    suspend fun addSubscriptions(
        entity: StringUtils2, serviceId: String, appServiceId: String, context: Context
    ): ApiException? = run {
        // Must run before storageManager is read, because reading an unassigned lateinit property
        // throws.
        ensureInitialized(context)

        val token = storageManager.sessionToken
        if (token.isNullOrEmpty()) {
            ApiException()
        } else {
            val api = EvergentClient.instance.evergentApi
            val bearerToken = getRawUserId().toBearerToken()
            val zipCode = storageManager.getUserZipCode()

            val response = api.addSubscriptions(
                bearerToken, AddSubscriptionRequestMessage(
                    addSubscriptionRequest = AddSubscriptionRequest(
                        paymentmethodInfo = PaymentmethodInfo(
                            transactionReferenceMsg = TransactionReferenceMsg(
                                txID = encodePurchaseData(entity.c, entity.a),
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
                    // A null body also lands here, since null never equals the SUCCESS value.
                    if (response.data?.addSubscriptionsResponseMessage?.responseCode != DtcErrorCode.SUCCESS.value()) {
                        val failureMessage = response.data?.addSubscriptionsResponseMessage?.failureMessage
                        if (failureMessage != null) failureMessage.toErrorResponse() else ApiException()
                    } else null
                }

                is Result.Failure -> {
                    val exception = response.exception
                    val failureMessages =
                        (exception as? EvergentException)?.addSubscriptionsResponse?.failureMessages
                    // Server-supplied failure messages take precedence; otherwise the transport
                    // exception is returned unchanged.
                    if (failureMessages != null) failureMessages.toFailureResult() else exception
                }
            }
        }
    }

    suspend fun addSubscriptionsWithRetry(
        entity: StringUtils2, serviceId: String, appServiceId: String, context: Context
    ): ApiException? = run {
        // Three attempts in total, counting the first, run back to back with no delay. Any
        // non-null error is retried; the result is null on the first success, otherwise the last
        // error.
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
        // Expects a non-empty list whose entries all have validityTill; an empty list or a null
        // date throws. A null list gives false.
        val latestSubscription = activeSubscriptions?.accountServiceMessage?.maxBy {
            it.validityTill!!
        }
        // The status check ignores case, so "Active" and "ACTIVE" both match.
        return latestSubscription?.status?.lowercase() == "active"
    }

    fun hasOperatorBillingSubscription(): Boolean {
        val activeSubscriptions = activeSubscriptions?.accountServiceMessage

        if (!activeSubscriptions.isNullOrEmpty()) {
            val userSubscription = getLatestSubscription()
            // A missing subscription or payment method compares unequal and gives false.
            if (userSubscription?.paymentMethod.equals(IdentityState.OPERATOR_BILLING.value)) {
                return true
            }
        }
        return false
    }

    suspend fun addOrUpdateCouchRights(context: Context): ApiException? {
        ensureInitialized(context)

        val token = storageManager.sessionToken
        return if (token.isNullOrEmpty()) {
            ApiException()
        } else {
            val api = EvergentClient.instance.evergentApi
            // This call uses the decoded user id, not a bearer token.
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
                        // The end date is cached only after a successful response and may be null.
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
}
