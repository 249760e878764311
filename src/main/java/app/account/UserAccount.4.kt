package app.account

import android.content.Context
import app.api.ApiException
import app.api.EmptyQuickPlayException
import app.api.EvergentClient
import app.api.Result
import app.errors.DtcErrorCode
import app.events.InternalUtils
import app.prefs.SharedPrefsHelper
import app.subscription.DeviceInfo
import app.callelio.AdobeAuthManager
import com.urbanairship.UAirship
import com.solmenia.networking.model.evergent.AddTVESubscriptionRequest
import com.solmenia.networking.model.evergent.AddTVESubscriptionRequestMessage
import com.solmenia.networking.model.evergent.AddTVESubscriptionResponse
import com.solmenia.networking.model.evergent.DeviceMessage
import com.solmenia.networking.model.evergent.EvergentException
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsResponseMessage
import com.solmenia.networking.model.evergent.GetContactResponseMessage
import com.solmenia.networking.model.evergent.GetEntitlementsResponseMessage
import com.solmenia.networking.model.evergent.GetFavouritesResponseMessage
import com.solmenia.networking.model.evergent.GetOAuthAccessTokenv2RequestMessage
import com.solmenia.networking.model.evergent.GetOAuthAccessTokenv2RequestMessageRequest
import com.solmenia.networking.model.evergent.GetOAuthAccessTokenv2Response
import com.solmenia.networking.model.evergent.GetOAuthAccessTokenv2ResponseMessage
import com.solmenia.networking.model.evergent.GetPkgsAndProdsWithPromosResponseMessage
import com.solmenia.networking.model.evergent.LogOutUserRequest
import com.solmenia.networking.model.evergent.LogOutUserRequestMessage
import com.solmenia.networking.model.evergent.SearchAccountV2ResponseMessage
import com.solmenia.networking.model.evergent.UserInfo
import com.solmenia.networking.model.yestv.Configuration

object UserAccount {

    private const val META_DATA_TOKEN_KEY = "USER_META_DATA_TOKEN_KEY"

    private lateinit var storageManager: UserPreferences
    private lateinit var configuration: Configuration

    private var sessionStore: AdobeAuthManager? = null

    private var loaded: Boolean = false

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

    /**
     * Returns null when the TVE subscription is in place and entitlements loaded, otherwise the
     * error to report; a successful add still returns whatever getEvergentEntitlements returns.
     */
    suspend fun addTVESubscription(): ApiException? {
        // The refresh runs before the token check, so a failed refresh ends in the ApiException
        // below instead of a request with an expired token.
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
                SharedPrefsHelper.putString(storageManager, "MVPD_ZIP_KEY", metaData.data as String)
            } else if (metaData is Result.Failure) {
                // Error
            }
        }

        // The zip key is read again because the metadata lookup above may fail or be skipped;
        // without a key no subscription request is sent.
        if (storageManager.getMvpdZipKey().isNullOrEmpty()) {
            return ApiException()
        }

        val response: Result = EvergentClient.getEvergentApi().addTveSubscription(
            toBearerToken(storageManager.getSessionToken()!!),
            AddTVESubscriptionRequest(AddTVESubscriptionRequestMessage(
                storageManager.getMvpdZipKey(),
                storageManager.getSelectedTvProvider()?.name
            ))
        )

        if (response is Result.Failure) {
            // Failure messages parsed from an Evergent error body are mapped through
            // toFailureResult; any other failure is returned as the raw exception.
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
                // An existing subscription counts as success here: entitlements are reloaded and
                // their result is returned.
                if (message.isNotEmpty() && message.get(0).errorCode == DtcErrorCode.SUBSCRIPTION_EXISTS.code) {
                    return getEvergentEntitlements()
                } else if (message.isNotEmpty() && message.get(0).errorCode == DtcErrorCode.DTC_SUBSCRIPTION_EXISTS.code) {
                    // Entitlements are still refreshed for a DTC subscription, but their result is
                    // discarded and the caller gets the failure message instead.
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
     * Sends a logout request only when a user id can be decoded; the response is not acted on and
     * this method clears no local state.
     */
    suspend fun logOutUser() {
        if (isSessionTokenExpired()) {
            refreshToken()
        }

        if (getDecodedUserId().length <= 0) {
            return
        }

        val response = EvergentClient.getEvergentApi().logOutUser(
            getDecodedUserId(),
            LogOutUserRequest(LogOutUserRequestMessage())
        )

        if (response is Result.Success) {

        } else if (response is Result.Failure) {
           // Error
        }
    }

    /**
     * Returns null on success, otherwise the error to show. Tokens and contact are stored only
     * after both the token grant and the contact lookup succeed.
     */
    suspend fun login(email: String?, password: String?, serviceProviderId: String?, firstName: String?, socialLoginInfo: SocialLoginInfo?, clientId: String?,
                      clientSecret: String?, context: Context): ApiException? {
        // The old session is cleared before the grant, so a failed login leaves no earlier account
        // signed in.
        if (hasUserId()) {
            clearSession()
        }

        val grantResult: Result = EvergentClient.getEvergentApi().getOAuthAccessToken(
            GetOAuthAccessTokenv2RequestMessageRequest(GetOAuthAccessTokenv2RequestMessage(
                email,
                password,
                null,
                DeviceMessage((if (DeviceInfo.isTablet(context)) "AndroidTablet" else "AndroidPhone"),
                    DeviceInfo.getDeviceName(),
                    DeviceInfo.getModelNo(),
                    storageManager.getDeviceId(),
                    ""),
                    socialLoginInfo?.loginType(),
                serviceProviderId,
                firstName,
                clientId,
                    clientSecret
            ))
        )

        if (grantResult is Result.Success) {
            if ((grantResult.data as GetOAuthAccessTokenv2Response?)?.getOAuthAccessTokenv2ResponseMessage?.responseCode == DtcErrorCode.SUCCESS.code) {
                val response: GetOAuthAccessTokenv2ResponseMessage? = (grantResult.data as GetOAuthAccessTokenv2Response?)?.getOAuthAccessTokenv2ResponseMessage

                // The new access token is needed as the bearer for the contact lookup; nothing is
                // persisted if it is missing.
                if (response?.accessToken != null && response.accessToken != null) {
                    val contactResponse: Result = EvergentClient.getEvergentApi().getContact(
                        toBearerToken(response.accessToken!!))

                    if (contactResponse is Result.Success &&
                        (contactResponse.data as UserInfo?)?.getContactResponseMessage?.responseCode == DtcErrorCode.SUCCESS.code) {

                        val contactMessage: GetContactResponseMessage? = (contactResponse.data as UserInfo?)?.getContactResponseMessage

                        if (response != null) {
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
                            // The Airship named user is set only when the contact carries an
                            // spAccountID; otherwise any earlier named user id is left as it was.
                            if(spAccountId != null) {
                                UAirship.shared().namedUser.setId(spAccountId)
                            }
                        } else {
                            EmptyQuickPlayException()
                        }

                        // Billing status 2 needs the TVE subscription added
                        if (getBillingStatus() == 2) {
                            // In this case the result of adding the TVE subscription becomes the
                            // login result.
                            return addTVESubscription()
                        } else {
                            // In this branch login returns null; the subscriptions lookup does not
                            // change the result.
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
                        // A successful call whose responseCode is not SUCCESS carries its error in
                        // the body's failureMessage.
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
                // The grant call completed but Evergent answered with a non-success code, so the
                // error comes from the response body.
                val grantError = (grantResult.data as GetOAuthAccessTokenv2Response?)?.getOAuthAccessTokenv2ResponseMessage?.failureMessage
                if (grantError != null) {
                    return InternalUtils.toErrorResponse(grantError)
                } else {
                    return ApiException()
                }
            }
        } else if (grantResult is Result.Failure) {
            // Same mapping as for the contact lookup: parsed Evergent failure messages first, then
            // the raw exception.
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

}
