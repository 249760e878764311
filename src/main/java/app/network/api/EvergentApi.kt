/*
 * Declares the backend's account calls as Retrofit endpoints, grouped around favourites, couch
 * rights, subscriptions and purchases, tokens, contact and profile data, and account search. Each
 * method names its path and body type, and most take the Authorization header value as a separate
 * nullable argument that the caller builds. Callers decide which calls run before a token exists:
 * the four with no header parameter (createUser, getOAuthAccessToken, getPkgsAndProdsWithPromos,
 * searchAccount) can be made without one.
 */
package app.network.api

import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequest
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesResponse
import com.solmenia.networking.model.evergent.AddOrUpdateCouchRightsRequest
import com.solmenia.networking.model.evergent.AddOrUpdateCouchRightsResponse
import com.solmenia.networking.model.evergent.AddSubscriptionRequestMessage
import com.solmenia.networking.model.evergent.AddSubscriptionsResponse
import com.solmenia.networking.model.evergent.AddTVESubscriptionRequest
import com.solmenia.networking.model.evergent.AddTVESubscriptionResponse
import com.solmenia.networking.model.evergent.ChangePasswordRequest
import com.solmenia.networking.model.evergent.ChangePasswordResponse
import com.solmenia.networking.model.evergent.CreateUserRequest
import com.solmenia.networking.model.evergent.CreateUserResponse
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsRequestMessage
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsResponse
import com.solmenia.networking.model.evergent.GetContactRequestMessage
import com.solmenia.networking.model.evergent.GetCouchRightsRequest
import com.solmenia.networking.model.evergent.GetCouchRightsResponse
import com.solmenia.networking.model.evergent.GetEntitlementsRequest
import com.solmenia.networking.model.evergent.GetEntitlementsResponse
import com.solmenia.networking.model.evergent.GetFavourites
import com.solmenia.networking.model.evergent.GetFavouritesRequest
import com.solmenia.networking.model.evergent.GetOAuthAccessTokenv2RequestMessageRequest
import com.solmenia.networking.model.evergent.GetOAuthAccessTokenv2Response
import com.solmenia.networking.model.evergent.GetPkgsAndProdsWithPromosRequest
import com.solmenia.networking.model.evergent.GetPkgsAndProdsWithPromosResponse
import com.solmenia.networking.model.evergent.GetUserInfo
import com.solmenia.networking.model.evergent.LogOutUserRequest
import com.solmenia.networking.model.evergent.LogoutResponse
import com.solmenia.networking.model.evergent.RefreshTokenRequest
import com.solmenia.networking.model.evergent.RefreshTokenResponse
import com.solmenia.networking.model.evergent.ResetCouchRightsRequest
import com.solmenia.networking.model.evergent.ResetCouchRightsResponse
import com.solmenia.networking.model.evergent.RestoreGooglePurchaseResponseMessage
import com.solmenia.networking.model.evergent.RestoreSubscriptionRequestMessage
import com.solmenia.networking.model.evergent.SearchAccountRequest
import com.solmenia.networking.model.evergent.SearchAccountResponse
import com.solmenia.networking.model.evergent.UpdateAccountDetailResponse
import com.solmenia.networking.model.evergent.UpdateAccountDetailsRequest
import com.solmenia.networking.model.evergent.UpdateProfileRequest
import com.solmenia.networking.model.evergent.UpdateProfileResponse
import com.solmenia.networking.model.evergent.UserInfo

import app.api.Result
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every call is a suspend POST returning a Result: ResultCallAdapterFactory turns non-2xx statuses
 * and I/O failures into Result.Failure. Paths have no leading
 * slash, so they resolve under the base URL's path.
 */
interface EvergentApi {
    /**
     * Retrofit skips a header whose value is null, so passing null for str sends the request with
     * no Authorization header; this holds for every nullable header parameter in this interface.
     */
    @POST("solmenia/addOrRemoveFavourites")
    suspend fun addOrRemoveFavourites(@Header("Authorization") str: String?, @Body addOrRemoveFavouritesRequest: AddOrRemoveFavouritesRequest): Result<AddOrRemoveFavouritesResponse>

    /**
     * The body is serialized as given, and the Authorization value is sent exactly as passed, with
     * no prefix added by this interface.
     */
    @POST("solmenia/addOrUpdateCouchRights")
    suspend fun addOrUpdateCouchRights(@Header("Authorization") str: String?, @Body addOrUpdateCouchRightsRequest: AddOrUpdateCouchRightsRequest): Result<AddOrUpdateCouchRightsResponse>

    /**
     * Unlike most calls here, the body type is a RequestMessage rather than a Request wrapper.
     */
    @POST("solmenia/addSubscriptions")
    suspend fun addSubscriptions(@Header("Authorization") str: String?, @Body addSubscriptionRequestMessage: AddSubscriptionRequestMessage): Result<AddSubscriptionsResponse>

    /**
     * The URL comes from the path string, not the Kotlin method name, so the different
     * capitalisation of TVE in the two does not matter to Retrofit.
     */
    @POST("solmenia/addTVESubscription")
    suspend fun addTveSubscription(@Header("Authorization") str: String?, @Body addTVESubscriptionRequest: AddTVESubscriptionRequest): Result<AddTVESubscriptionResponse>

    /**
     * The header and body follow the same pattern as the other authorized calls; the outcome of a
     * failed change shows up only in the returned Result.
     */
    @POST("solmenia/changePassword")
    suspend fun changePassword(@Header("Authorization") str: String?, @Body changePasswordRequest: ChangePasswordRequest): Result<ChangePasswordResponse>

    /**
     * This call has no header parameter, so this interface never sends an Authorization header
     * with it.
     */
    @POST("solmenia/createUser")
    suspend fun createUser(@Body createUserRequest: CreateUserRequest): Result<CreateUserResponse>

    /**
     * The active subscriptions are requested with a RequestMessage body, like addSubscriptions.
     */
    @POST("solmenia/getActiveSubscriptions")
    suspend fun getActiveSubscriptions(@Header("Authorization") str: String?, @Body getActiveSubscriptionsRequestMessage: GetActiveSubscriptionsRequestMessage): Result<GetActiveSubscriptionsResponse>

    /**
     * The GetUserInfo body yields a UserInfo, unlike the request and response naming used
     * elsewhere; the default body is an empty GetContactRequestMessage.
     */
    @POST("solmenia/getContact")
    suspend fun getContact(@Header("Authorization") str: String?, @Body getUserInfo: GetUserInfo = GetUserInfo(GetContactRequestMessage())): Result<UserInfo>

    /**
     * Although the parameter is named userId, its value fills the Authorization header unchanged,
     * as it also does in refreshToken and resetCouchRights.
     */
    @POST("solmenia/getCouchRights")
    suspend fun getCouchRights(@Header("Authorization") userId: String?, @Body request: GetCouchRightsRequest): Result<GetCouchRightsResponse>

    /**
     * The entitlements response type is read from the body as the configured converter parses it.
     */
    @POST("solmenia/getEntitlements")
    suspend fun getEntitlements(@Header("Authorization") authorization: String?, @Body body: GetEntitlementsRequest): Result<GetEntitlementsResponse>

    /**
     * The response type is GetFavourites, not a type with a Response suffix.
     */
    @POST("solmenia/getFavourites")
    suspend fun getFavourites(@Header("Authorization") str: String?, @Body getFavouritesRequest: GetFavouritesRequest): Result<GetFavourites>

    /**
     * This path and searchAccount's use a different prefix from every other call here, and neither
     * takes an Authorization header.
     */
    @POST("yesnetwork/getOAuthAccessTokenv2")
    suspend fun getOAuthAccessToken(@Body getOAuthAccessTokenv2RequestMessageRequest: GetOAuthAccessTokenv2RequestMessageRequest): Result<GetOAuthAccessTokenv2Response>

    /**
     * The package and product list is requested with no Authorization header.
     */
    @POST("solmenia/getPkgsAndProdsWithPromos")
    suspend fun getPkgsAndProdsWithPromos(@Body getPkgsAndProdsWithPromosRequest: GetPkgsAndProdsWithPromosRequest): Result<GetPkgsAndProdsWithPromosResponse>

    /**
     * Logging out still needs the current Authorization value, since the header goes with the
     * request.
     */
    @POST("solmenia/logOutUser")
    suspend fun logOutUser(@Header("Authorization") str: String?, @Body logOutUserRequest: LogOutUserRequest): Result<LogoutResponse>

    /**
     * The header parameter is named userId here too, but it is sent as the Authorization value.
     */
    @POST("solmenia/refreshToken")
    suspend fun refreshToken(@Header("Authorization") userId: String?, @Body refreshTokenRequest: RefreshTokenRequest): Result<RefreshTokenResponse>

    /**
     * A reset of couch rights sends the header value exactly as passed, as getCouchRights does.
     */
    @POST("solmenia/resetCouchRights")
    suspend fun resetCouchRights(@Header("Authorization") userId: String?, @Body request: ResetCouchRightsRequest): Result<ResetCouchRightsResponse>

    /**
     * bearerToken goes into the Authorization header exactly as given; this interface adds no
     * scheme prefix to it.
     */
    @POST("solmenia/restoreGooglePurchase")
    suspend fun restoreGooglePurchase(@Header("Authorization") bearerToken: String?, @Body request: RestoreSubscriptionRequestMessage): Result<RestoreGooglePurchaseResponseMessage>

    /**
     * Account search needs no token, because this method has no header parameter.
     */
    @POST("yesnetwork/searchAccountV2")
    suspend fun searchAccount(@Body searchAccountRequest: SearchAccountRequest): Result<SearchAccountResponse>

    /**
     * Account details are updated through a separate path and body type from updateProfile.
     */
    @POST("solmenia/updateAccountDetails")
    suspend fun updateAccountDetails(@Header("Authorization") authorization: String?, @Body updateAccountDetailsRequest: UpdateAccountDetailsRequest): Result<UpdateAccountDetailResponse>

    /**
     * UpdateProfileRequest is the body ManageYesAccountViewModel builds when the name or gender
     * changes; fields left null there stand for values that did not change.
     */
    @POST("solmenia/updateProfile")
    suspend fun updateProfile(@Header("Authorization") str: String?, @Body updateProfileRequest: UpdateProfileRequest): Result<UpdateProfileResponse>
}
