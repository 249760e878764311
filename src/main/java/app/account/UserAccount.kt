package app.account

import android.content.Context
import app.api.ApiException
import app.api.EvergentClient
import app.api.QuickPlayApiHolder
import app.api.Result
import app.error.DtcErrorCode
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

object UserAccount {

    private lateinit var storageManager: UserPreferences
    var configuration: Configuration? = null

    // Prefetched data
    private var sessionStore: AdobeAuthManager? = null
    private var loaded = false
    private var contact: GetContactResponseMessage? = null
    private var favourites: GetFavouritesResponseMessage? = null
    private var searchAccount: SearchAccountV2ResponseMessage? = null
    private var packagesAndProducts: GetPkgsAndProdsWithPromosResponseMessage? = null
    private var entitlements: GetEntitlementsResponseMessage? = null
    private var activeSubscriptions: GetActiveSubscriptionsResponseMessage? = null
    private var pendingFlag: Boolean? = null

    /**
     * Only the first contact message is read. Uppercasing makes the match case-insensitive, and
     * unknown values give null.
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

    fun getGenderText(): String {
        return if (contact?.contactMessage.isNullOrEmpty()) {
            ""
        } else {
            contact?.contactMessage?.get(0)?.gender ?: ""
        }
    }

    /**
     * Every matching channel overwrites productId, so the last match wins. Returns "" when nothing
     * matches or no Android payment method is configured.
     */
    fun getGoogleWalletProductId(): String {
        var productId = ""
        packagesAndProducts?.pkgWithPromos?.forEach {
            it.pkgMsg.appChannels.forEach { channel ->
                if (channel.appChannel == PaymentMethod.GOOGLE_WALLET.value) {
                    val productIdentifier = channel.appName
                    val methods = configuration?.subscriptionPaymentMethod?.methods?.firstOrNull { method ->
                        method?.platform?.lowercase()?.contains("android") == true
                    }
                    if (productIdentifier == methods?.appNameIdentifier) {
                        productId = channel.parentAppID ?: ""
                    }
                }
            }
        }
        return productId
    }

    /**
     * Returns the first contact's lastName, or "" when there is no contact.
     */
    fun getContactValue(): String {
        return if (contact?.contactMessage.isNullOrEmpty()) {
            ""
        } else {
            contact?.contactMessage?.get(0)?.lastName ?: ""
        }
    }

    /**
     * Same matching as getGoogleWalletProductId, but only for appIDs containing lowercase
     * "monthly", and it returns appID rather than parentAppID.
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
     * Tags that AlertType.fromTag does not recognise are dropped.
     */
    fun getFavouriteChannels(): List<AlertType> {
        return mutableListOf<AlertType>().apply {
            favourites?.favourites?.notificationTags?.forEach {
                AlertType.fromTag(it)?.also { alertType ->
                    add(alertType)
                }
            }
        }
    }

    /**
     * Returns null on success and the error otherwise. The cached packages are replaced only on a
     * success code, so after a failure the previous list stays in place.
     */
    suspend fun getPackagesAndProducts(context: Context): ApiException? {
        // Must run before storageManager is read below, because reading a lateinit property that
        // has not been set throws.
        initialize(context)
        val evergentClient = EvergentClient.getEvergentApi()
        // A missing or empty USER_ZONE still gives a one-element list, since splitting "" yields
        // [""]. "a,b" becomes ["a", "b"].
        val zones =
            (storageManager.sharedPrefs.getString("USER_ZONE", "") ?: "").split(",")
        val getPkgsAndProdsWithPromosRequestMessage =
            GetPkgsAndProdsWithPromosRequestMessage(
                regionalFilterGroup = zones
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
                    responseMessage.responseCode == DtcErrorCode.SUCCESS.toInt()
                ) {
                    packagesAndProducts = responseMessage
                } else {
                    return (response.data?.pkgsAndProdsResponseMessage?.failureMessages?.toErrorResponse()
                        ?: ApiException())
                }
            }
            is Result.Failure -> {
                val exception =
                    response.exception
                // Evergent errors that carry failure messages are turned into a failure result.
                // Any other exception is returned unchanged.
                if (exception is EvergentException &&
                    exception.evergentErrorResponse?.failureMessages != null
                ) {
                    return exception.evergentErrorResponse!!.failureMessages!!.toFailureResult()
                }
                else {
                    return exception
                }
            }
        }
        return null
    }

    /**
     * A null validityTill counts as 0, so that entitlement is treated as expired. validityTill is
     * compared against epoch milliseconds.
     */
    fun getActiveEntitlementCount(): Int {
        return entitlements?.accountServiceMessage?.filter {
            (it.validityTill ?: 0L) > System.currentTimeMillis()
        }?.size ?: 0
    }

    suspend fun getQuickPlayAuthToken(): ApiException? {
        val api = QuickPlayApiHolder.quickPlayApi
        // Missing configuration sends empty client credentials rather than failing locally.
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
                    // The session is stored before the location lookup, and that lookup's result
                    // becomes this call's result.
                    storeQuickPlaySession(response)
                    getDeviceLocation()
                } else {
                    ApiException()
                }
            }
            is Result.Failure -> {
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
}
