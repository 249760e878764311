/*
 * Holds three nullable banner strings with value semantics: equals, hashCode and toString cover
 * the same three fields in the same order.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FrontBanner {
    /**
     * Each field may be null. FrontBannerJsonAdapter fills the fields from imageUrlForNewVersion,
     * destinationForNewVersion and backgroundColor without null checks.
     */
    public final String imageUrl;

    public final String destinationUrl;

    public final String backgroundColor;

    public FrontBanner(final String imageUrl, final String destinationUrl, final String backgroundColor) {
        this.imageUrl = imageUrl;
        this.destinationUrl = destinationUrl;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // For the two URL fields, the labels use the JSON key names rather than the field names.
        sb.append("FrontBanner(imageUrlForNewVersion=");
        sb.append(this.imageUrl);
        sb.append(", destinationForNewVersion=");
        sb.append(this.destinationUrl);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FrontBanner)) {
            return false;
        } else {
            FrontBanner banner = (FrontBanner)other;
            // Intrinsics.areEqual treats two nulls as equal, which fits hashCode counting a null
            // as 0.
            if (!Intrinsics.areEqual(imageUrl, banner.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(destinationUrl, banner.destinationUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(backgroundColor, banner.backgroundColor)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        String imageUrl = this.imageUrl;
        // Null fields count as 0, so hashCode never dereferences null; with all three fields null
        // the result is 0.
        int result = imageUrl == null ? 0 : imageUrl.hashCode();
        result = result * 31 + (destinationUrl == null ? 0 : destinationUrl.hashCode());
        return result * 31 + (backgroundColor == null ? 0 : backgroundColor.hashCode());
    }
}
