package com.solmenia.networking.model.quickplay;

import android.support.v4.media.c_2;

import androidx.activity.result.d_2;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LicenseProvider {
    public final String provider;
    public final String version;

    public LicenseProvider(String provider, String version) {
        this.provider = provider;
        this.version = version;
    }

    public final String toString() {
        StringBuilder builder = c_2.c("LicenseProvider(provider=");
        builder.append(this.provider);
        builder.append(", version=");
        return d_2.b(builder, this.version, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseProvider)) {
            return false;
        }
        LicenseProvider licenseProvider = (LicenseProvider) obj;
        return Intrinsics.areEqual(this.provider, licenseProvider.provider) && Intrinsics.areEqual(this.version, licenseProvider.version);
    }

    public final int hashCode() {
        // Dereferences both fields, so it expects non-null values. LicenseProviderJsonAdapter
        // never builds an instance with a null. It uses the same two fields as equals, so equal
        // objects hash equally.
        return this.version.hashCode() + (this.provider.hashCode() * 31);
    }
}
