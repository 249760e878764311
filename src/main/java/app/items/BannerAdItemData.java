/*
 * Describes one banner row. adType sets the kind of ad. adUnitId is used for ad-manager ads and
 * imageUrl for image banners. callToActionUrl is where a tap leads. The margins are in dp, and
 * page is the analytics page the banner belongs to. It renders with item_banner_ad, and equals,
 * hashCode and toString all cover the same nine fields and ignore layoutId.
 */
package app.items;

import app.adapter.ListItem;
import app.hash.HashUtils;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdItemData implements ListItem {

    public final String adUnitId;
    public final String adType;
    public final String imageUrl;
    public final String callToActionUrl;
    /**
     * Margins are mutable. Bottom, start and end always start at 0, so they can only be set after
     * construction. Changing any margin changes hashCode, so don't mutate an item held in a
     * hash-based collection.
     */
    public int topMargin;
    public int bottomMargin;
    public int startMargin;
    public int endMargin;
    /**
     * Chooses which analytics actions clicks record; only NEWS and SCHEDULE are tracked by the
     * click handlers.
     */
    public AnalyticsUiStates page;
    public final int layoutId = R.layout.item_banner_ad;

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerAdItemData)) {
            return false;
        }
        BannerAdItemData bannerAdItemData = (BannerAdItemData) obj;
        if (!Intrinsics.areEqual(this.adUnitId, bannerAdItemData.adUnitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adType, bannerAdItemData.adType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, bannerAdItemData.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callToActionUrl, bannerAdItemData.callToActionUrl)) {
            return false;
        }
        if (this.topMargin != bannerAdItemData.topMargin) {
            return false;
        }
        if (this.bottomMargin != bannerAdItemData.bottomMargin) {
            return false;
        }
        if (this.startMargin != bannerAdItemData.startMargin) {
            return false;
        }
        if (this.endMargin != bannerAdItemData.endMargin) {
            return false;
        }
        return this.page == bannerAdItemData.page;
    }

    // Bits of defaultsMask select the default value for the optional arguments.
    public BannerAdItemData(String adUnitId, String adType, String imageUrl, String callToActionUrl, int topMargin, AnalyticsUiStates page, int defaultsMask) {
        // adType and page must be non-null; a null throws at once.
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(page, "page");
        // Bit 1 swaps adUnitId for an empty string, bit 4 nulls imageUrl, bit 8 nulls
        // callToActionUrl and bit 16 zeroes topMargin. Bit 2 has no effect, since adType is
        // required. For example, mask 12 keeps adUnitId and topMargin but drops both URLs.
        this.adUnitId = (defaultsMask & 1) != 0 ? "" : adUnitId;
        this.adType = adType;
        this.imageUrl = (defaultsMask & 4) != 0 ? null : imageUrl;
        this.callToActionUrl = (defaultsMask & 8) != 0 ? null : callToActionUrl;
        this.topMargin = (defaultsMask & 16) != 0 ? 0 : topMargin;
        this.bottomMargin = 0;
        this.startMargin = 0;
        this.endMargin = 0;
        this.page = page;
    }

    @Override
    public final int hashCode() {
        String adUnitIdValue = this.adUnitId;
        int callToActionHash = 0;
        // Folds fields in the same order equals compares them, multiplying by 31 between steps;
        // the three nullable strings count as 0 when null.
        int c = HashUtils.combine(this.adType, (adUnitIdValue == null ? 0 : adUnitIdValue.hashCode()) * 31, 31);
        String imageUrlValue = this.imageUrl;
        int hashCode = (c + (imageUrlValue == null ? 0 : imageUrlValue.hashCode())) * 31;
        String callToActionUrlValue = this.callToActionUrl;
        if (callToActionUrlValue != null) {
            callToActionHash = callToActionUrlValue.hashCode();
        }
        // page is added last without a multiply. An enum's hashCode is identity-based, so the
        // result can differ between process runs.
        return this.page.hashCode() + HashUtils.combine(this.endMargin, HashUtils.combine(this.startMargin, HashUtils.combine(this.bottomMargin, HashUtils.combine(this.topMargin, (hashCode + callToActionHash) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder c = new StringBuilder("BannerAdItemData(adUnitId=");
        c.append(this.adUnitId);
        c.append(", adType=");
        c.append(this.adType);
        c.append(", imageUrl=");
        c.append(this.imageUrl);
        c.append(", callToActionUrl=");
        c.append(this.callToActionUrl);
        c.append(", topMargin=");
        c.append(this.topMargin);
        c.append(", bottomMargin=");
        c.append(this.bottomMargin);
        c.append(", startMargin=");
        c.append(this.startMargin);
        c.append(", endMargin=");
        c.append(this.endMargin);
        c.append(", page=");
        c.append(this.page);
        c.append(')');
        return c.toString();
    }
}
