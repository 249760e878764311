/*
 * Immutable value holder for an ad break with four fields: id, schedule time, ad list and an
 * optional replace-content duration. Equality, hash and the text form are all computed over those
 * four fields.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultAdBreak implements AdBreak {
    /**
     * Stores the reference that was passed in; the constructor does not copy the list.
     */
    private final List<Ad> ads;
    private final String id;
    /**
     * Null when the break has no replace-content duration.
     */
    private final Double replaceContentDuration;
    private final double scheduleTime;

    public DefaultAdBreak(String id, double d, List<? extends Ad> ads, Double d2) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(ads, "ads");
        this.id = id;
        this.scheduleTime = d;
        this.ads = (List<Ad>) ads;
        this.replaceContentDuration = d2;
    }

    @Override // com.bitmovin.player.api.advertising.AdBreak
    public List<Ad> getAds() {
        return this.ads;
    }

    @Override // com.bitmovin.player.api.advertising.AdBreak
    public String getId() {
        return this.id;
    }

    @Override // com.bitmovin.player.api.advertising.AdBreak
    public Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    @Override // com.bitmovin.player.api.advertising.AdBreak
    public double getScheduleTime() {
        return this.scheduleTime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultAdBreak)) {
            return false;
        }
        DefaultAdBreak defaultAdBreak = (DefaultAdBreak) other;
        // Double.compare treats two NaN schedule times as equal and 0.0 and -0.0 as different,
        // which matches Double.hashCode, so equal breaks hash alike. areEqual is null-safe, so two
        // null durations count as equal.
        if (!Intrinsics.areEqual(this.id, defaultAdBreak.id) || Double.compare(this.scheduleTime, defaultAdBreak.scheduleTime) != 0 || !Intrinsics.areEqual(this.ads, defaultAdBreak.ads) || !Intrinsics.areEqual(this.replaceContentDuration, defaultAdBreak.replaceContentDuration)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, giving ((idHash*31 +
        // timeHash)*31 + adsHash)*31 + durationHash, where a null duration adds 0.
        int i = this.id.hashCode() * 31;
        i = (Double.hashCode(this.scheduleTime) + i) * 31;
        i = (this.ads.hashCode() + i) * 31;
        Double d = this.replaceContentDuration;
        return i + (d == null ? 0 : d.hashCode());
    }

    public String toString() {
        return "DefaultAdBreak(id=" + this.id + ", scheduleTime=" + this.scheduleTime + ", ads=" + this.ads + ", replaceContentDuration=" + this.replaceContentDuration + ')';
    }
}
