/*
 * Holds the body of a signed playback URL request: an optional media access token and a required
 * UrlAdParameters. Their JSON names, media_access_token and url_parameters, are given on the
 * constructor parameters. equals, hashCode and toString cover both fields, and copy builds a new
 * instance after the same null check the constructor makes.
 */
package com.solmenia.networking.model.quickplay;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SignedPlayBackUrlRequest {
    public final String mediaAccessToken;
    public final UrlAdParameters urlAdParameters;

    public SignedPlayBackUrlRequest(@Json(name = "media_access_token") String mediaAccessToken, @Json(name = "url_parameters") UrlAdParameters urlAdParameters) {
        // Only urlAdParameters is checked. A null token is allowed and is treated as an ordinary
        // value by equals and hashCode.
        Intrinsics.checkNotNullParameter(urlAdParameters, "urlAdParameters");
        this.mediaAccessToken = mediaAccessToken;
        this.urlAdParameters = urlAdParameters;
    }

    public final SignedPlayBackUrlRequest copy(@Json(name = "media_access_token") String mediaAccessToken, @Json(name = "url_parameters") UrlAdParameters urlAdParameters) {
        Intrinsics.checkNotNullParameter(urlAdParameters, "urlAdParameters");
        return new SignedPlayBackUrlRequest(mediaAccessToken, urlAdParameters);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedPlayBackUrlRequest)) {
            return false;
        }
        SignedPlayBackUrlRequest signedPlayBackUrlRequest = (SignedPlayBackUrlRequest) obj;
        if (!Intrinsics.areEqual(this.mediaAccessToken, signedPlayBackUrlRequest.mediaAccessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlAdParameters, signedPlayBackUrlRequest.urlAdParameters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String token = this.mediaAccessToken;
        // The token's hash, or 0 when it is null, is multiplied by 31 and the parameters' hash is
        // added. With no token the result is just urlAdParameters.hashCode().
        return this.urlAdParameters.hashCode() + ((token != null ? token.hashCode() : 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SignedPlayBackUrlRequest(mediaAccessToken=");
        builder.append(this.mediaAccessToken);
        builder.append(", urlAdParameters=");
        builder.append(this.urlAdParameters);
        builder.append(')');
        return builder.toString();
    }
}
