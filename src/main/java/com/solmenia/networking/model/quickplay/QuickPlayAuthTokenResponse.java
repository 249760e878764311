/*
 * Holds the fields of an auth-token reply: error, description and status code, plus access token,
 * scope, expiry and token type. All seven are nullable and fixed at construction.
 * QuickPlayAuthTokenResponseJsonAdapter leaves a field null when its key is absent, and nothing
 * here enforces that only one group of fields is set. equals and hashCode cover all seven fields
 * in the same order.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuickPlayAuthTokenResponse
{
    public final String accessToken;
    public final String error;
    public final String errorDescription;
    /**
     * Boxed Long, so an absent value stays null rather than becoming 0.
     */
    public final Long expiresIn;
    public final String scope;
    public final Long statusCode;
    public final String tokenType;

    /**
     * The parameter order (error first, tokenType last) differs from the field declaration order,
     * and the JSON adapter passes arguments by position in this order.
     */
    public QuickPlayAuthTokenResponse(String error, String errorDescription, Long statusCode, String accessToken, String scope, Long expiresIn, String tokenType)
    {
        this.error = error;
        this.errorDescription = errorDescription;
        this.statusCode = statusCode;
        this.accessToken = accessToken;
        this.scope = scope;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other)
            return true;

        if(other instanceof QuickPlayAuthTokenResponse)
        {
            QuickPlayAuthTokenResponse other1 = (QuickPlayAuthTokenResponse) other;
            // Compares the fields in turn; two nulls count as equal, and all seven must match for
            // true.
            if(Intrinsics.areEqual(error, other1.error))
                if(Intrinsics.areEqual(errorDescription, other1.errorDescription))
                    if(Intrinsics.areEqual(statusCode, other1.statusCode))
                        if(Intrinsics.areEqual(accessToken, other1.accessToken))
                            if(Intrinsics.areEqual(scope, other1.scope))
                                if(Intrinsics.areEqual(expiresIn, other1.expiresIn))
                                    if(Intrinsics.areEqual(tokenType, other1.tokenType))
                                        return true;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields as result * 31 + hash, with null as 0. For example, only expiresIn =
        // 3600 gives 3600 at that step (Long hashes small values to themselves), then 3600 * 31 +
        // 0 = 111600 after tokenType.
        int result = 0;
        String string = this.error;
        if(string != null)
            result = string.hashCode();
        else
            result = 0;

        result = (result * 31) + (this.errorDescription == null ? 0 : this.errorDescription.hashCode());
        result = (result * 31) + (this.statusCode == null ? 0 : this.statusCode.hashCode());
        result = (result * 31) + (this.accessToken == null ? 0 : this.accessToken.hashCode());
        result = (result * 31) + (this.scope == null ? 0 : this.scope.hashCode());
        result = (result * 31) + (this.expiresIn == null ? 0 : this.expiresIn.hashCode());
        result = (result * 31) + (this.tokenType == null ? 0 : this.tokenType.hashCode());

        return result;
    }

    @Override
    public final String toString()
    {
        // The labels use the snake_case JSON key names, not the Java field names.
        return "QuickPlayAuthTokenResponse(error=" + this.error + ", error_description=" + this.errorDescription + ", status_code=" + this.statusCode + ", access_token=" + this.accessToken + ", scope=" + this.scope + ", expires_in=" + this.expiresIn + ", token_type=" + this.tokenType + ')';
    }
}
