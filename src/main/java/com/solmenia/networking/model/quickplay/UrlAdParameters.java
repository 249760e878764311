/*
 * Holds ten required string parameters, sent as url_parameters in a signed playback request. Each
 * maps to a dotted JSON key beginning with "ads.", such as ads.description_url and ads.mode; Moshi
 * treats these as literal key names, not nested paths. The constructor and copy both reject a null
 * for any parameter, so every field of a built instance is non-null, and equals and hashCode rely
 * on that. The constructor's parameter order runs from descriptionUrl to adsMode, differs from the
 * field declaration order, and is the order equals, hashCode and toString follow.
 */
package com.solmenia.networking.model.quickplay;



import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;


@JsonClass(generateAdapter = true)
public final class UrlAdParameters {
    /**
     * Fields are declared alphabetically, but construction, comparison, hashing and printing all
     * use the constructor's order.
     */
    public final String adsMode;
    public final String an;
    public final String descriptionUrl;
    public final String idtype;
    public final String isLat;
    public final String msid;
    public final String ppid;
    public final String rdid;
    public final String url;
    public final String vid;

    public UrlAdParameters(@Json(name = "ads.description_url") String descriptionUrl, @Json(name = "ads.url") String url, @Json(name = "ads.vid") String vid, @Json(name = "ads.msid") String msid, @Json(name = "ads.an") String an, @Json(name = "ads.rdid") String rdid, @Json(name = "ads.idtype") String idtype, @Json(name = "ads.is_lat") String isLat, @Json(name = "ads.ppid") String ppid, @Json(name = "ads.mode") String adsMode) {
        // The checks run in parameter order before any field is assigned, so the exception names
        // the first null parameter and no partial object exists.
        Intrinsics.checkNotNullParameter(descriptionUrl, "descriptionUrl");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(vid, "vid");
        Intrinsics.checkNotNullParameter(msid, "msid");
        Intrinsics.checkNotNullParameter(an, "an");
        Intrinsics.checkNotNullParameter(rdid, "rdid");
        Intrinsics.checkNotNullParameter(idtype, "idtype");
        Intrinsics.checkNotNullParameter(isLat, "isLat");
        Intrinsics.checkNotNullParameter(ppid, "ppid");
        Intrinsics.checkNotNullParameter(adsMode, "adsMode");
        this.descriptionUrl = descriptionUrl;
        this.url = url;
        this.vid = vid;
        this.msid = msid;
        this.an = an;
        this.rdid = rdid;
        this.idtype = idtype;
        this.isLat = isLat;
        this.ppid = ppid;
        this.adsMode = adsMode;
    }

    public final UrlAdParameters copy(@Json(name = "ads.description_url") String descriptionUrl, @Json(name = "ads.url") String url, @Json(name = "ads.vid") String vid, @Json(name = "ads.msid") String msid, @Json(name = "ads.an") String an, @Json(name = "ads.rdid") String rdid, @Json(name = "ads.idtype") String idtype, @Json(name = "ads.is_lat") String isLat, @Json(name = "ads.ppid") String ppid, @Json(name = "ads.mode") String adsMode) {
        // copy repeats the same checks before delegating, so a null passed here fails with the
        // parameter's name before construction is attempted.
        Intrinsics.checkNotNullParameter(descriptionUrl, "descriptionUrl");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(vid, "vid");
        Intrinsics.checkNotNullParameter(msid, "msid");
        Intrinsics.checkNotNullParameter(an, "an");
        Intrinsics.checkNotNullParameter(rdid, "rdid");
        Intrinsics.checkNotNullParameter(idtype, "idtype");
        Intrinsics.checkNotNullParameter(isLat, "isLat");
        Intrinsics.checkNotNullParameter(ppid, "ppid");
        Intrinsics.checkNotNullParameter(adsMode, "adsMode");
        return new UrlAdParameters(descriptionUrl, url, vid, msid, an, rdid, idtype, isLat, ppid, adsMode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlAdParameters)) {
            return false;
        }
        UrlAdParameters urlAdParameters = (UrlAdParameters) obj;
        // Comparison stops at the first differing field, in constructor order. A null cannot
        // appear here because the constructor checks every field.
        if (!Intrinsics.areEqual(this.descriptionUrl, urlAdParameters.descriptionUrl)) return false;
        if (!Intrinsics.areEqual(this.url, urlAdParameters.url)) return false;
        if (!Intrinsics.areEqual(this.vid, urlAdParameters.vid)) return false;
        if (!Intrinsics.areEqual(this.msid, urlAdParameters.msid)) return false;
        if (!Intrinsics.areEqual(this.an, urlAdParameters.an)) return false;
        if (!Intrinsics.areEqual(this.rdid, urlAdParameters.rdid)) return false;
        if (!Intrinsics.areEqual(this.idtype, urlAdParameters.idtype)) return false;
        if (!Intrinsics.areEqual(this.isLat, urlAdParameters.isLat)) return false;
        if (!Intrinsics.areEqual(this.ppid, urlAdParameters.ppid)) return false;
        if (!Intrinsics.areEqual(this.adsMode, urlAdParameters.adsMode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // No null guards are needed, because the constructor rejects nulls. The nesting follows
        // constructor order: descriptionUrl is innermost and multiplied by 31, each later field is
        // folded in as (running + hash) * 31, and adsMode's hash is added last.
        return this.adsMode.hashCode() + ((((((((this.descriptionUrl.hashCode() * 31 + this.url.hashCode()) * 31 + this.vid.hashCode()) * 31 + this.msid.hashCode()) * 31 + this.an.hashCode()) * 31 + this.rdid.hashCode()) * 31 + this.idtype.hashCode()) * 31 + this.isLat.hashCode()) * 31 + this.ppid.hashCode()) * 31;
    }
    @Override
    public final String toString() {
        // Prints all ten fields in constructor order, the same order equals and hashCode use.
        StringBuilder builder = new StringBuilder("UrlAdParameters(descriptionUrl=");
        builder.append(this.descriptionUrl);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", vid=");
        builder.append(this.vid);
        builder.append(", msid=");
        builder.append(this.msid);
        builder.append(", an=");
        builder.append(this.an);
        builder.append(", rdid=");
        builder.append(this.rdid);
        builder.append(", idtype=");
        builder.append(this.idtype);
        builder.append(", isLat=");
        builder.append(this.isLat);
        builder.append(", ppid=");
        builder.append(this.ppid);
        builder.append(", adsMode=");
        return builder.append(this.adsMode).append(')').toString();
    }
}
