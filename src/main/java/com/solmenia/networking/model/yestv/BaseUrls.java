/*
 * Immutable value holder for one nullable fetchImageBaseUrl string, with equality, hashing and
 * toString based on it.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BaseUrls
{
    public final String fetchImageBaseUrl;
    
    public BaseUrls(final String fetchImageBaseUrl) {
        this.fetchImageBaseUrl = fetchImageBaseUrl;
    }
    
    @Override
    public final String toString() {
        return "BaseUrls(fetchImageBaseUrl=" + this.fetchImageBaseUrl + ')';
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof BaseUrls && Intrinsics.areEqual(this.fetchImageBaseUrl, ((BaseUrls)o).fetchImageBaseUrl));
    }
    
    @Override
    public final int hashCode() {
        // A null URL hashes to 0, which agrees with equals treating two null URLs as equal.
        final String fetchImageBaseUrl = this.fetchImageBaseUrl;
        int hashCode;
        if (fetchImageBaseUrl == null) {
            hashCode = 0;
        }
        else {
            hashCode = fetchImageBaseUrl.hashCode();
        }
        return hashCode;
    }
}
