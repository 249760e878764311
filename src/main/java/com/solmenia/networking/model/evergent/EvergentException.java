/*
 * Carries error replies from the account service as an exception, with one EvergentErrorResponse
 * slot per named response message. The @Json names tie each constructor parameter to a top-level
 * JSON key such as "GetContactResponseMessage". When an error body is mapped into this type, only
 * the slots whose keys are present get a value. Handling code can test which slot is non-null to
 * learn which call failed, then read its failure messages and response code. The no-argument
 * constructor gives an instance with every slot empty.
 */
package com.solmenia.networking.model.evergent;

import app.api.WrappedQuickPlayException;

import com.squareup.moshi.Json;

/**
 * Extends WrappedQuickPlayException, so instances travel through any code that catches or declares
 * that type.
 */
public final class EvergentException extends WrappedQuickPlayException {
    /**
     * Each field holds the error reply for one operation and is null unless its key was present.
     */
    @Json(name = "GetContactResponseMessage")
    public final EvergentErrorResponse getContactResponse;
    @Json(name = "GetOAuthAccessTokenv2ResponseMessage")
    public final EvergentErrorResponse getOAuthAccessTokenv2Response;
    @Json(name = "UpdateProfileResponseMessage")
    public final EvergentErrorResponse updateProfileResponse;
    @Json(name = "UpdateAccountDetailResponseMessage")
    public final EvergentErrorResponse updateAccountDetailResponse;
    @Json(name = "SearchAccountV2ResponseMessage")
    public final EvergentErrorResponse searchAccountV2Response;
    @Json(name = "GetActiveSubscriptionsResponseMessage")
    public final EvergentErrorResponse getActiveSubscriptionsResponse;
    @Json(name = "AddSubscriptionsResponseMessage")
    public final EvergentErrorResponse addSubscriptionsResponse;
    @Json(name = "RestoreGooglePurchaseResponseMessage")
    public final EvergentErrorResponse restoreGooglePurchaseResponse;
    @Json(name = "GetPkgsAndProdsWithPromosResponseMessage")
    public final EvergentErrorResponse getPkgsAndProdsWithPromosResponse;
    @Json(name = "ResetCouchRightsResponseMessage")
    public final EvergentErrorResponse resetCouchRightsResponse;
    @Json(name = "GetCouchRightsResponseMessage")
    public final EvergentErrorResponse getCouchRightsResponse;
    @Json(name = "AddOrUpdateCouchRightsResponseMessage")
    public final EvergentErrorResponse addOrUpdateCouchRightsResponse;
    @Json(name = "ChangePasswordResponseMessage")
    public final EvergentErrorResponse changePasswordResponse;
    @Json(name = "AddOrRemoveFavouritesResponseMessage")
    public final EvergentErrorResponse addOrRemoveFavouritesResponse;
    @Json(name = "GetEntitlementsResponseMessage")
    public final EvergentErrorResponse getEntitlementsResponse;
    @Json(name = "AddTVESubscriptionResponseMessage")
    public final EvergentErrorResponse addTVESubscriptionResponse;
    @Json(name = "CreateUserResponseMessage")
    public EvergentErrorResponse createUserResponse;

    // The refresh token response is accepted for JSON mapping but not kept.
    public EvergentException(@Json(name = "GetContactResponseMessage") EvergentErrorResponse getContactResponse, @Json(name = "GetOAuthAccessTokenv2ResponseMessage") EvergentErrorResponse getOAuthAccessTokenv2Response, @Json(name = "RefreshTokenResponseMessage") EvergentErrorResponse refreshTokenResponse, @Json(name = "UpdateProfileResponseMessage") EvergentErrorResponse updateProfileResponse, @Json(name = "UpdateAccountDetailResponseMessage") EvergentErrorResponse updateAccountDetailResponse, @Json(name = "SearchAccountV2ResponseMessage") EvergentErrorResponse searchAccountV2Response, @Json(name = "GetActiveSubscriptionsResponseMessage") EvergentErrorResponse getActiveSubscriptionsResponse, @Json(name = "AddSubscriptionsResponseMessage") EvergentErrorResponse addSubscriptionsResponse, @Json(name = "RestoreGooglePurchaseResponseMessage") EvergentErrorResponse restoreGooglePurchaseResponse, @Json(name = "GetPkgsAndProdsWithPromosResponseMessage") EvergentErrorResponse getPkgsAndProdsWithPromosResponse, @Json(name = "ResetCouchRightsResponseMessage") EvergentErrorResponse resetCouchRightsResponse, @Json(name = "GetCouchRightsResponseMessage") EvergentErrorResponse getCouchRightsResponse, @Json(name = "AddOrUpdateCouchRightsResponseMessage") EvergentErrorResponse addOrUpdateCouchRightsResponse, @Json(name = "ChangePasswordResponseMessage") EvergentErrorResponse changePasswordResponse, @Json(name = "AddOrRemoveFavouritesResponseMessage") EvergentErrorResponse addOrRemoveFavouritesResponse, @Json(name = "GetEntitlementsResponseMessage") EvergentErrorResponse getEntitlementsResponse, @Json(name = "AddTVESubscriptionResponseMessage") EvergentErrorResponse addTVESubscriptionResponse) {
        super(null, 1);
        // Only references are stored and no response is checked, so any subset of the slots may be
        // null.
        this.getContactResponse = getContactResponse;
        this.getOAuthAccessTokenv2Response = getOAuthAccessTokenv2Response;
        this.updateProfileResponse = updateProfileResponse;
        this.updateAccountDetailResponse = updateAccountDetailResponse;
        this.searchAccountV2Response = searchAccountV2Response;
        this.getActiveSubscriptionsResponse = getActiveSubscriptionsResponse;
        this.addSubscriptionsResponse = addSubscriptionsResponse;
        this.restoreGooglePurchaseResponse = restoreGooglePurchaseResponse;
        this.getPkgsAndProdsWithPromosResponse = getPkgsAndProdsWithPromosResponse;
        this.resetCouchRightsResponse = resetCouchRightsResponse;
        this.getCouchRightsResponse = getCouchRightsResponse;
        this.addOrUpdateCouchRightsResponse = addOrUpdateCouchRightsResponse;
        this.changePasswordResponse = changePasswordResponse;
        this.addOrRemoveFavouritesResponse = addOrRemoveFavouritesResponse;
        this.getEntitlementsResponse = getEntitlementsResponse;
        this.addTVESubscriptionResponse = addTVESubscriptionResponse;
    }

    public EvergentException() {
        // Passes null for all seventeen parameters, the refresh token one included, giving an
        // exception with no response attached.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
