/*
 * Immutable configuration record that groups two nested objects, BaseUrls and SearchQuickPlay,
 * with eight strings for client, tracking, storefront, tab, image size and package settings. Every
 * field may be null: hashCode guards each one, and equals uses Intrinsics.areEqual, which treats
 * two nulls as equal. Equality of the nested objects depends on their own equals.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuickPlayApi {
    public final BaseUrls baseUrls;
    public final SearchQuickPlay search;
    public final String xClientId;
    public final String clientId;
    public final String xTrackingId;
    public final String storefrontId;
    public final String tabId;
    public final String clientSecret;
    public final String imageSize;
    public final String freePackage;

    @Override
    public final String toString() {
        // Fields appear in declaration order, and a null field prints as the text null.
        return "QuickPlayApi(baseUrls=" + baseUrls + ", search=" + search + ", xClientId=" + xClientId + ", clientId=" + clientId + ", xTrackingId=" + xTrackingId + ", storefrontId=" + storefrontId + ", tabId=" + tabId + ", clientSecret=" + clientSecret + ", imageSize=" + imageSize + ", freePackage=" + freePackage + ')';
    }

    /**
     * References are stored as given, with no null checks.
     */
    public QuickPlayApi(BaseUrls baseUrls, SearchQuickPlay search, String xClientId, String clientId, String xTrackingId, String storefrontId, String tabId, String clientSecret, String imageSize, String freePackage) {
        this.baseUrls = baseUrls;
        this.search = search;
        this.xClientId = xClientId;
        this.clientId = clientId;
        this.xTrackingId = xTrackingId;
        this.storefrontId = storefrontId;
        this.tabId = tabId;
        this.clientSecret = clientSecret;
        this.imageSize = imageSize;
        this.freePackage = freePackage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuickPlayApi)) return false;
        QuickPlayApi that = (QuickPlayApi) o;
        // Fields are compared in declaration order, and the first difference returns false.
        // areEqual returns true when both sides are null and otherwise calls equals on the left
        // value.
        if (!Intrinsics.areEqual(baseUrls, that.baseUrls)) return false;
        if (!Intrinsics.areEqual(search, that.search)) return false;
        if (!Intrinsics.areEqual(xClientId, that.xClientId)) return false;
        if (!Intrinsics.areEqual(clientId, that.clientId)) return false;
        if (!Intrinsics.areEqual(xTrackingId, that.xTrackingId)) return false;
        if (!Intrinsics.areEqual(storefrontId, that.storefrontId)) return false;
        if (!Intrinsics.areEqual(tabId, that.tabId)) return false;
        if (!Intrinsics.areEqual(clientSecret, that.clientSecret)) return false;
        if (!Intrinsics.areEqual(imageSize, that.imageSize)) return false;
        if (!Intrinsics.areEqual(freePackage, that.freePackage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0, so an instance with all ten fields null hashes to 0, since every
        // step computes 31 * 0 + 0.
        int result = baseUrls == null ? 0 : baseUrls.hashCode();
        result = 31 * result + (search == null ? 0 : search.hashCode());
        result = 31 * result + (xClientId == null ? 0 : xClientId.hashCode());
        result = 31 * result + (clientId == null ? 0 : clientId.hashCode());
        result = 31 * result + (xTrackingId == null ? 0 : xTrackingId.hashCode());
        result = 31 * result + (storefrontId == null ? 0 : storefrontId.hashCode());
        result = 31 * result + (tabId == null ? 0 : tabId.hashCode());
        result = 31 * result + (clientSecret == null ? 0 : clientSecret.hashCode());
        result = 31 * result + (imageSize == null ? 0 : imageSize.hashCode());
        result = 31 * result + (freePackage == null ? 0 : freePackage.hashCode());
        return result;
    }
}
