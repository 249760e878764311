package com.bitmovin.player.core.dash;

import java.util.List;

import no.q_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects a base URL through the exclusion list, falling back to the first one.
 */
public final class ExclusionAwareUrlSelector implements BaseUrlSelector {
    private final r9.b_2 baseUrlExclusionList;

    public ExclusionAwareUrlSelector(r9.b_2 baseUrlExclusionList) {
        Intrinsics.checkNotNullParameter(baseUrlExclusionList, "baseUrlExclusionList");
        this.baseUrlExclusionList = baseUrlExclusionList;
    }

    @Override
    public String selectUrl(List<s9.b_2> baseUrls) {
        Intrinsics.checkNotNullParameter(baseUrls, "urls");
        // Only a null result from the exclusion list triggers the fallback. The list alone decides
        // which entries are skipped.
        s9.b_2 selectedBaseUrl = this.baseUrlExclusionList.d(baseUrls);
        if (selectedBaseUrl == null) {
            selectedBaseUrl = (s9.b_2) q_2.h0(baseUrls);
        }

        String url = selectedBaseUrl.a;
        Intrinsics.checkNotNullExpressionValue(url, "baseUrlExclusionList.sel\u2026rls) ?: urls.first()).url");
        return url;
    }
}
