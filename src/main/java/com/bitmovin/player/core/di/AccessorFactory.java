/*
 * Supplies the AdsManager held by an AdsAccessor as a Dagger Factory. get() passes the stored
 * accessor to the static provideFromAccessor, which fetches the manager and rejects null.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.ads.AdsManager;

import dagger.internal.Factory;

import java.util.Objects;

public final class AccessorFactory implements Factory<AdsManager> {
    private final AdsAccessor accessor;

    public AccessorFactory(AdsAccessor adsAccessor) {
        this.accessor = adsAccessor;
    }

    public static AccessorFactory create(AdsAccessor adsAccessor) {
        return new AccessorFactory(adsAccessor);
    }

    public static AdsManager provideFromAccessor(AdsAccessor accessor) {
        AdsManager adsManager = accessor.getAdsManager();
        // A null manager throws NullPointerException with this message at injection time, so the
        // consumer never receives null.
        Objects.requireNonNull(adsManager, "Cannot return null from a non-@Nullable @Provides method");
        return adsManager;
    }

    @Override
    public AdsManager get() {
        return provideFromAccessor(this.accessor);
    }
}
