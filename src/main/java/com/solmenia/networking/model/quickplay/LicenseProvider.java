/*
 * Immutable pair of a provider string and a version string with value-style equality;
 * LicenseProviderJsonAdapter reads and writes it.
 */
package com.solmenia.networking.model.quickplay;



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
        StringBuilder builder = new StringBuilder("LicenseProvider(provider=");
        builder.append(this.provider);
        builder.append(", version=");
        return builder.append(this.version).append(')').toString();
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
        // Computes 31 times the provider hash plus the version hash; for example, hashes 1 and 2
        // give 33. Both fields are dereferenced, so both are expected to be non-null, as the
        // adapter requires when decoding.
        return this.version.hashCode() + (this.provider.hashCode() * 31);
    }
}
