/*
 * Immutable value object holding eleven nullable location fields: strings for country,
 * countryName, region, regionName, city, zip and zone, Doubles lat and lon, and Booleans mobile
 * and proxy. The constructor, toString, equals and hashCode all walk the fields in the
 * constructor's parameter order, which differs from their declaration order, and each of them
 * allows any field to be null.
 */
package com.solmenia.networking.model.quickplay;



import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LocationData {
    public final String city;
    public final String country;
    public final String countryName;
    public final String region;
    public final String regionName;
    public final Double lat;
    public final Double lon;
    public final Boolean mobile;
    public final Boolean proxy;
    public final String zip;
    public final String zone;

    /**
     * Parameters are positional from countryName to zone, so callers must keep this order;
     * swapping two adjacent String arguments still compiles and silently misassigns them.
     */
    public LocationData(String countryName, String country, String region, String regionName, String city, String zip, Double lat, Double lon, Boolean mobile, Boolean proxy, String zone) {
        this.countryName = countryName;
        this.country = country;
        this.region = region;
        this.regionName = regionName;
        this.city = city;
        this.zip = zip;
        this.lat = lat;
        this.lon = lon;
        this.mobile = mobile;
        this.proxy = proxy;
        this.zone = zone;
    }

    public final String toString() {
        // Lists every field in constructor order, with null shown as the text null.
        StringBuilder builder = new StringBuilder("LocationData(countryName=");
        builder.append(this.countryName);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", region=");
        builder.append(this.region);
        builder.append(", regionName=");
        builder.append(this.regionName);
        builder.append(", city=");
        builder.append(this.city);
        builder.append(", zip=");
        builder.append(this.zip);
        builder.append(", lat=");
        builder.append(this.lat);
        builder.append(", lon=");
        builder.append(this.lon);
        builder.append(", mobile=");
        builder.append(this.mobile);
        builder.append(", proxy=");
        builder.append(this.proxy);
        builder.append(", zone=");
        return builder.append(this.zone).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationData)) {
            return false;
        }
        LocationData locationData = (LocationData) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. lat and lon
        // therefore compare by Double.equals, under which NaN equals NaN but 0.0 and -0.0 differ.
        return Intrinsics.areEqual(this.countryName, locationData.countryName) && Intrinsics.areEqual(this.country, locationData.country) && Intrinsics.areEqual(this.region, locationData.region) && Intrinsics.areEqual(this.regionName, locationData.regionName) && Intrinsics.areEqual(this.city, locationData.city) && Intrinsics.areEqual(this.zip, locationData.zip) && Intrinsics.areEqual(this.lat, locationData.lat) && Intrinsics.areEqual(this.lon, locationData.lon) && Intrinsics.areEqual(this.mobile, locationData.mobile) && Intrinsics.areEqual(this.proxy, locationData.proxy) && Intrinsics.areEqual(this.zone, locationData.zone);
    }

    public final int hashCode() {
        String str = this.countryName;
        int i = 0;
        // Each step adds a field's hash, or 0 for null, and multiplies by 31, in constructor
        // order. With only countryName set, to hash c, the result is c * 31^10; with only zone
        // set, to hash z, it is z. Overflow wraps silently.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.country;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.region;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.regionName;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.city;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.zip;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Double d = this.lat;
        // Double and Boolean fields use their boxed hashCode, so equal values from equals produce
        // equal hashes here.
        int hashCode7 = (hashCode6 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.lon;
        int hashCode8 = (hashCode7 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Boolean bool = this.mobile;
        int hashCode9 = (hashCode8 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.proxy;
        int hashCode10 = (hashCode9 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str7 = this.zone;
        // zone is added last without a further multiplication, so i stays 0 when zone is null.
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode10 + i;
    }
}
