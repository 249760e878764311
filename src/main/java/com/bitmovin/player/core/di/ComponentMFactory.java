/*
 * Dagger Factory that exposes the AdsManager of an AdsComponent. get() forwards the stored
 * component to the static provideFromComponent.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.ads.AdsManager;

import dagger.internal.Factory;

public final class ComponentMFactory implements Factory<AdsManager> {
    private final AdsComponent component;

    public ComponentMFactory(AdsComponent adsComponent) {
        this.component = adsComponent;
    }

    public static ComponentMFactory create(AdsComponent adsComponent) {
        return new ComponentMFactory(adsComponent);
    }

    public static AdsManager provideFromComponent(AdsComponent componentM) {
        // AccessorFactory supplies the same type but rejects null. This path does no null check
        // and passes on whatever the component returns.
        return componentM.getAdsManager();
    }

    @Override
    public AdsManager get() {
        return provideFromComponent(this.component);
    }
}
