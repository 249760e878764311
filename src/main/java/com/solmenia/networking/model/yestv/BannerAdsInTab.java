/*
 * Immutable value holder for a news list, a Schedule and a Watch, any of which may be null, with
 * equals, hashCode and toString defined over those three fields.
 */
package com.solmenia.networking.model.yestv;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BannerAdsInTab
{
    public final List<News> news;

    public final Schedule schedule;

    public final Watch watch;

    public BannerAdsInTab(final List<News> news, final Schedule schedule, final Watch watch) {
        this.news = news;
        this.schedule = schedule;
        this.watch = watch;
    }

    @Override
    public final String toString() {
        return "BannerAdsInTab(news=" + this.news + ", schedule=" + this.schedule + ", watch=" + this.watch + ')';
    }

    @Override
    public final boolean equals(final Object object) {
        // The same instance is always equal. Otherwise the fields are compared with null-safe
        // equality in declaration order, and the first mismatch returns false.
        if (this != object) {
            if (!(object instanceof BannerAdsInTab)) {
                return false;
            }
            final BannerAdsInTab bannerAdsInTab = (BannerAdsInTab)object;
            if (!Intrinsics.areEqual(this.news, bannerAdsInTab.news)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.schedule, bannerAdsInTab.schedule)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.watch, bannerAdsInTab.watch)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final List<News> news = this.news;
        int hashCode = 0;
        int hashCode2;
        if (news == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = news.hashCode();
        }
        final Schedule schedule = this.schedule;
        int hashCode3;
        if (schedule == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = schedule.hashCode();
        }
        final Watch watch = this.watch;
        if (watch != null) {
            hashCode = watch.hashCode();
        }
        // Combines the field hashes with multiplier 31, counting null as 0. A news hash h with
        // null schedule and watch gives (h*31+0)*31+0 = 961h, and all three null give 0. A new
        // field must be added to both this method and equals to keep them consistent.
        return ((hashCode2 * 31 + hashCode3) * 31 + hashCode);
    }
}
