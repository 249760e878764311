/*
 * Picks one base URL string from a list. The exclusion list chooses first, and when it returns
 * null the first entry of the list is used instead.
 */
package com.bitmovin.player.core.dash;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects a base URL through the exclusion list, falling back to the first one.
 */
public final class ExclusionAwareUrlSelector implements BaseUrlSelector {
    private final com.google.android.exoplayer2.source.dash.BaseUrlExclusionList baseUrlExclusionList;

    public ExclusionAwareUrlSelector(com.google.android.exoplayer2.source.dash.BaseUrlExclusionList baseUrlExclusionList) {
        Intrinsics.checkNotNullParameter(baseUrlExclusionList, "baseUrlExclusionList");
        this.baseUrlExclusionList = baseUrlExclusionList;
    }

    @Override
    public String selectUrl(List<com.google.android.exoplayer2.source.dash.manifest.BaseUrl> baseUrls) {
        Intrinsics.checkNotNullParameter(baseUrls, "urls");
        com.google.android.exoplayer2.source.dash.manifest.BaseUrl selectedBaseUrl = this.baseUrlExclusionList.selectBaseUrl(baseUrls);
        // If the exclusion list yields null and the list is empty, CollectionsKt.first throws
        // NoSuchElementException, so callers need at least one URL.
        if (selectedBaseUrl == null) {
            selectedBaseUrl = (com.google.android.exoplayer2.source.dash.manifest.BaseUrl) CollectionsKt.first(baseUrls);
        }

        String url = selectedBaseUrl.url;
        Intrinsics.checkNotNullExpressionValue(url, "baseUrlExclusionList.sel\u2026rls) ?: urls.first()).url");
        return url;
    }
}
