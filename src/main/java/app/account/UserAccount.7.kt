package app.account

import android.content.Context
import app.api.ApiException
import app.api.EvergentClient
import app.api.QuickPlayApiHolder
import app.api.Result
import app.billing.StringUtils2
import app.errors.DtcErrorCode
import app.events.InternalUtils
import app.callelio.AdobeAuthManager
import com.solmenia.networking.model.evergent.BillingAddress
import com.solmenia.networking.model.evergent.EvergentException
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsResponseMessage
import com.solmenia.networking.model.evergent.GetContactResponseMessage
import com.solmenia.networking.model.evergent.GetCouchRightsRequest
import com.solmenia.networking.model.evergent.GetCouchRightsRequestMessage
import com.solmenia.networking.model.evergent.GetEntitlementsResponseMessage
import com.solmenia.networking.model.evergent.GetPkgsAndProdsWithPromosResponseMessage
import com.solmenia.networking.model.evergent.PaymentmethodInfo
import com.solmenia.networking.model.evergent.ResetCouchRightsRequest
import com.solmenia.networking.model.evergent.ResetCouchRightsRequestMessage
import com.solmenia.networking.model.evergent.RestoreGooglePurchaseRequestMessage
import com.solmenia.networking.model.evergent.RestoreSubscriptionRequestMessage
import com.solmenia.networking.model.evergent.SearchAccountV2ResponseMessage
import com.solmenia.networking.model.evergent.ServiceRestorePurchase
import com.solmenia.networking.model.evergent.TransactionReferenceMsg
import com.solmenia.networking.model.quickplay.QuickPlayException
import com.solmenia.networking.model.yestv.Configuration

/**
 * Centralized account state manager.
 *
 * Holds the Evergent data (contact, search, packages, entitlements,
 * subscriptions) in one place and exposes it to the rest of the app.
 */
object UserAccount {

    // region init
    lateinit var storageManager: UserPreferences

    /**
     * Read by the plan lookup and the QuickPlay token renewal. When it is null, empty credentials
     * are sent and no configured plan name is available to match.
     */
    var configuration: Configuration? = null
    private lateinit var sessionStore: AdobeAuthManager
    private var loaded: Boolean = false

    // Stored data
    private var contact: GetContactResponseMessage? = null
    private var searchAccount: SearchAccountV2ResponseMessage? = null
    /**
     * This is the source for findGoogleWalletPlanId. While it is null, that lookup returns an
     * empty string.
     */
    private var packagesAndProducts: GetPkgsAndProdsWithPromosResponseMessage? = null
    private var entitlements: GetEntitlementsResponseMessage? = null
    private var activeSubscriptions: GetActiveSubscriptionsResponseMessage? = null
    private var pendingFlag: Boolean? = null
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

        // If packages have not been loaded this loop is skipped and "" is returned. Only Google
        // Wallet channels whose appID contains "annual" or "yearly" are considered, and that check
        // is case-sensitive.
        packagesAndProducts?.pkgWithPromos?.forEach { pkg ->
            pkg.pkgMsg.appChannels.forEach { appChannel ->
                if (appChannel.appChannel == PaymentMethod.GOOGLE_WALLET.value &&
                    (appChannel.appID.contains("annual") || appChannel.appID.contains("yearly"))) {
                    val gwPlanName = appChannel.appName

                    // Get solmeNia name of Google Wallet Payment Method
                    val yesGWPlanName =
                        configuration?.subscriptionPaymentMethod?.methods?.firstOrNull {
                            // The platform is lowercased before comparing, so "Android" and
                            // "ANDROID" also match. Only the first Android method supplies the
                            // expected plan name.
                            it?.platform?.lowercase() == "android"
                        }?.appNameIdentifier

                    //
                    // Check to see if the names match
                    //
                    if (gwPlanName == yesGWPlanName) {
                        // The loop does not stop at a match, so a later matching channel
                        // overwrites an earlier one and the last match across all packages wins.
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
        val authApi = QuickPlayApiHolder.quickPlayApi
        // Without a configuration the client credentials become empty strings and the request is
        // still sent, so the failure comes back from the auth endpoint.
        val result = authApi.getAuthToken(
            clientId = configuration?.quickPlayApi?.clientId.orEmpty(),
            clientSecret = configuration?.quickPlayApi?.clientSecret.orEmpty(),
            grantType = "client_credentials",
            scope = "edge-service",
            scope2 = "openid"
        );
        when (result) {
            is Result.Success -> {
                // A success response with no accessToken is treated as a failure, and no session
                // is stored for it.
                val token = result.data?.accessToken
                if (token != null) {
                    storeQuickPlaySession(result)
                    return null
                } else {
                    return ApiException()
                }
            }

            is Result.Failure -> {
                val qpException = result.exception
                // Failure messages from the server are preferred over the raw exception. A
                // QuickPlayException that carries none is returned as it is.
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
            // A missing or empty session token returns an ApiException with no failure message,
            // and no network call is made.
            return ApiException()
        }

        // Call the couch rights API
        val result = EvergentClient.instance.getEvergentApi().getCouchRights(
            userId = getDecodedUserId(),
            request =
                GetCouchRightsRequest(
                    GetCouchRightsRequestMessage(
                        deviceId = storageManager.getDeviceId()
                    )
                )
        )
        when (result) {
            is Result.Success -> {
                val responseCode = result.data?.couchRightsResponseMessage?.responseCode
                // A successful HTTP result is not enough; the end date is cached only when the
                // response code equals SUCCESS.
                if (responseCode == DtcErrorCode.SUCCESS.code()) {
                    // A null endDate is passed through unchanged. The reset path relies on null to
                    // clear the cached couch rights.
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
                val evergentException = result.exception
                // Failure messages carried by the EvergentException are mapped into the returned
                // error. Any other exception type is returned unchanged.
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
            return ApiException()
        }

        // Call the reset couch rights API
        val result = EvergentClient.instance.getEvergentApi().resetCouchRights(
            userId = getDecodedUserId(),
            request =
                ResetCouchRightsRequest(
                    ResetCouchRightsRequestMessage(
                        deviceId = storageManager.getDeviceId()
                    )
                )
        )
        when (result) {
            is Result.Success -> {
                val responseCode =
                    result.data?.resetCouchRightsResponseMessage?.responseCode
                // The cached couch rights are cleared only on the SUCCESS code. On any failure the
                // previous cache stays in place.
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

        val productId = purchase.productId
        // Restore authenticates with a bearer token built from the raw user id, while the
        // couch-rights calls pass the decoded user id instead.
        val bearerToken: String = getRawUserId().toBearerToken()

        // The purchase data and its signature travel together in the transaction's additionalData,
        // alongside the stored zip code.
        val encodedPurchase = InternalUtils.encodePurchaseData(
            payload = purchase.data,
            signature = purchase.signature
        )

        // Create a restore purchase for the purchase reference
        val restorePurchase = ServiceRestorePurchase(
            planSkuCode = productId
        )

        // Create the request to restore the google purchase
        val transactionReference = TransactionReferenceMsg(
            billingAddress = BillingAddress(storageManager.getUserZipCode()),
            additionalData = encodedPurchase
        )
        val paymentMethod = PaymentmethodInfo(
            transactionReference = transactionReference
        )
        // Each request restores exactly one purchase, identified by its productId as the plan SKU.
        val message = RestoreGooglePurchaseRequestMessage(
            paymentMethodInfo = paymentMethod,
            servicePurchaseInfo = listOf(restorePurchase)
        )

        // Attempt to restore the subscription
        val result = EvergentClient.instance.getEvergentApi().restoreGooglePurchase(
            bearerToken = bearerToken,
            request = RestoreSubscriptionRequestMessage(message)
        )
        when (result) {
            is Result.Success -> {
                // Only the SUCCESS response code returns null. Otherwise the failureMessage is
                // mapped, or an ApiException with no message is returned.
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
}
