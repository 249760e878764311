package app.network.api;

import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequest;
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesResponse;
import com.solmenia.networking.model.evergent.AddOrUpdateCouchRightsRequest;
import com.solmenia.networking.model.evergent.AddOrUpdateCouchRightsResponse;
import com.solmenia.networking.model.evergent.AddSubscriptionRequestMessage;
import com.solmenia.networking.model.evergent.AddSubscriptionsResponse;
import com.solmenia.networking.model.evergent.AddTVESubscriptionRequest;
import com.solmenia.networking.model.evergent.AddTVESubscriptionResponse;
import com.solmenia.networking.model.evergent.ChangePasswordRequest;
import com.solmenia.networking.model.evergent.ChangePasswordResponse;
import com.solmenia.networking.model.evergent.CreateUserRequest;
import com.solmenia.networking.model.evergent.CreateUserResponse;
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsRequestMessage;
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsResponse;
import com.solmenia.networking.model.evergent.GetContactRequestMessage;
import com.solmenia.networking.model.evergent.GetCouchRightsRequest;
import com.solmenia.networking.model.evergent.GetCouchRightsResponse;
import com.solmenia.networking.model.evergent.GetEntitlementsRequest;
import com.solmenia.networking.model.evergent.GetEntitlementsResponse;
import com.solmenia.networking.model.evergent.GetFavourites;
import com.solmenia.networking.model.evergent.GetFavouritesRequest;
import com.solmenia.networking.model.evergent.GetOAuthAccessTokenv2RequestMessageRequest;
import com.solmenia.networking.model.evergent.GetOAuthAccessTokenv2Response;
import com.solmenia.networking.model.evergent.GetPkgsAndProdsWithPromosRequest;
import com.solmenia.networking.model.evergent.GetPkgsAndProdsWithPromosResponse;
import com.solmenia.networking.model.evergent.GetUserInfo;
import com.solmenia.networking.model.evergent.LogOutUserRequest;
import com.solmenia.networking.model.evergent.LogoutResponse;
import com.solmenia.networking.model.evergent.RefreshTokenRequest;
import com.solmenia.networking.model.evergent.RefreshTokenResponse;
import com.solmenia.networking.model.evergent.ResetCouchRightsRequest;
import com.solmenia.networking.model.evergent.ResetCouchRightsResponse;
import com.solmenia.networking.model.evergent.RestoreGooglePurchaseResponseMessage;
import com.solmenia.networking.model.evergent.RestoreSubscriptionRequestMessage;
import com.solmenia.networking.model.evergent.SearchAccountRequest;
import com.solmenia.networking.model.evergent.SearchAccountResponse;
import com.solmenia.networking.model.evergent.UpdateAccountDetailResponse;
import com.solmenia.networking.model.evergent.UpdateAccountDetailsRequest;
import com.solmenia.networking.model.evergent.UpdateProfileRequest;
import com.solmenia.networking.model.evergent.UpdateProfileResponse;
import com.solmenia.networking.model.evergent.UserInfo;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Every call is a suspend POST returning a Response, so non-2xx statuses arrive as unsuccessful
 * Responses rather than exceptions; only I/O and conversion failures throw. Paths have no leading
 * slash, so they resolve under the base URL's path.
 */
public interface EvergentApi {
    /**
     * Authorization values are sent verbatim; a null value omits the header rather than failing,
     * so callers must pass the complete value.
     */
    @POST("solmenia/addOrRemoveFavourites")
    Object addOrRemoveFavourites(@Header("Authorization") String str, @Body AddOrRemoveFavouritesRequest addOrRemoveFavouritesRequest, Continuation<? super Response<AddOrRemoveFavouritesResponse>> continuation);

    @POST("solmenia/addOrUpdateCouchRights")
    Object addOrUpdateCouchRights(@Header("Authorization") String str, @Body AddOrUpdateCouchRightsRequest addOrUpdateCouchRightsRequest, Continuation<? super Response<AddOrUpdateCouchRightsResponse>> continuation);

    @POST("solmenia/addSubscriptions")
    Object addSubscriptions(@Header("Authorization") String str, @Body AddSubscriptionRequestMessage addSubscriptionRequestMessage, Continuation<? super Response<AddSubscriptionsResponse>> continuation);

    @POST("solmenia/addTVESubscription")
    Object addTveSubscription(@Header("Authorization") String str, @Body AddTVESubscriptionRequest addTVESubscriptionRequest, Continuation<? super Response<AddTVESubscriptionResponse>> continuation);

    @POST("solmenia/changePassword")
    Object changePassword(@Header("Authorization") String str, @Body ChangePasswordRequest changePasswordRequest, Continuation<? super Response<ChangePasswordResponse>> continuation);

    /**
     * Takes no Authorization header, as do getOAuthAccessToken, getPkgsAndProdsWithPromos and
     * searchAccount; none of them can carry a caller token.
     */
    @POST("solmenia/createUser")
    Object createUser(@Body CreateUserRequest createUserRequest, Continuation<? super Response<CreateUserResponse>> continuation);

    @POST("solmenia/getActiveSubscriptions")
    Object getActiveSubscriptions(@Header("Authorization") String str, @Body GetActiveSubscriptionsRequestMessage getActiveSubscriptionsRequestMessage, Continuation<? super Response<GetActiveSubscriptionsResponse>> continuation);

    /**
     * The GetUserInfo body yields a UserInfo, unlike the request and response naming used
     * elsewhere; DefaultImpls supplies the default body.
     */
    @POST("solmenia/getContact")
    Object getContact(@Header("Authorization") String str, @Body GetUserInfo getUserInfo, Continuation<? super Response<UserInfo>> continuation);

    @POST("solmenia/getCouchRights")
    Object getCouchRights(@Header("Authorization") String str, @Body GetCouchRightsRequest getCouchRightsRequest, Continuation<? super Response<GetCouchRightsResponse>> continuation);

    @POST("solmenia/getEntitlements")
    Object getEntitlements(@Header("Authorization") String str, @Body GetEntitlementsRequest getEntitlementsRequest, Continuation<? super Response<GetEntitlementsResponse>> continuation);

    @POST("solmenia/getFavourites")
    Object getFavourites(@Header("Authorization") String str, @Body GetFavouritesRequest getFavouritesRequest, Continuation<? super Response<GetFavourites>> continuation);

    /**
     * No Authorization header is sent; the request body is the only input this call carries.
     */
    @POST("yesnetwork/getOAuthAccessTokenv2")
    Object getOAuthAccessToken(@Body GetOAuthAccessTokenv2RequestMessageRequest getOAuthAccessTokenv2RequestMessageRequest, Continuation<? super Response<GetOAuthAccessTokenv2Response>> continuation);

    @POST("solmenia/getPkgsAndProdsWithPromos")
    Object getPkgsAndProdsWithPromos(@Body GetPkgsAndProdsWithPromosRequest getPkgsAndProdsWithPromosRequest, Continuation<? super Response<GetPkgsAndProdsWithPromosResponse>> continuation);

    @POST("solmenia/logOutUser")
    Object logOutUser(@Header("Authorization") String str, @Body LogOutUserRequest logOutUserRequest, Continuation<? super Response<LogoutResponse>> continuation);

    /**
     * Unlike getOAuthAccessToken, this takes an Authorization header as well as a body; a null
     * header still sends the request.
     */
    @POST("solmenia/refreshToken")
    Object refreshToken(@Header("Authorization") String str, @Body RefreshTokenRequest refreshTokenRequest, Continuation<? super Response<RefreshTokenResponse>> continuation);

    @POST("solmenia/resetCouchRights")
    Object resetCouchRights(@Header("Authorization") String str, @Body ResetCouchRightsRequest resetCouchRightsRequest, Continuation<? super Response<ResetCouchRightsResponse>> continuation);

    /**
     * The method name differs from its body type: a RestoreSubscriptionRequestMessage goes to
     * restoreGooglePurchase.
     */
    @POST("solmenia/restoreGooglePurchase")
    Object restoreGooglePurchase(@Header("Authorization") String str, @Body RestoreSubscriptionRequestMessage restoreSubscriptionRequestMessage, Continuation<? super Response<RestoreGooglePurchaseResponseMessage>> continuation);

    /**
     * The path is searchAccountV2 while the method is searchAccount; renaming one does not change
     * the other.
     */
    @POST("yesnetwork/searchAccountV2")
    Object searchAccount(@Body SearchAccountRequest searchAccountRequest, Continuation<? super Response<SearchAccountResponse>> continuation);

    @POST("solmenia/updateAccountDetails")
    Object updateAccountDetails(@Header("Authorization") String str, @Body UpdateAccountDetailsRequest updateAccountDetailsRequest, Continuation<? super Response<UpdateAccountDetailResponse>> continuation);

    /**
     * Profile and account-detail updates use separate paths and body types; changing one request
     * class leaves the other untouched.
     */
    @POST("solmenia/updateProfile")
    Object updateProfile(@Header("Authorization") String str, @Body UpdateProfileRequest updateProfileRequest, Continuation<? super Response<UpdateProfileResponse>> continuation);

    public static final class DefaultImpls {
        // always sends the default empty contact request; the passed request is not used
        public static Object getContact$default(EvergentApi evergentApi, String str, GetUserInfo getUserInfo, Continuation continuation, int mask, Object handler) {
            // Mask 7 is binary 111, one bit per constructor argument, so all three take their
            // defaults and the nulls are only placeholders.
            return evergentApi.getContact(str, new GetUserInfo(new GetContactRequestMessage(null, null, null, 7, null)), continuation);
        }
    }
}
