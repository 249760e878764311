/*
 * Dagger factory that supplies a LicensingService by calling licensingService on the BaseViewModel
 * given at construction; get routes through the static provideApi, and no result is cached here,
 * so every get asks the module again.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.licensing.LicensingService;

public final class ApiProvider implements dagger.internal.Factory<LicensingService> {
    private final BaseViewModel module;

    public ApiProvider(BaseViewModel baseViewModel) {
        this.module = baseViewModel;
    }

    public static ApiProvider create(BaseViewModel baseViewModel) {
        return new ApiProvider(baseViewModel);
    }

    public static LicensingService provideApi(BaseViewModel baseViewModel) {
        return baseViewModel.licensingService();
    }

    @Override
    public LicensingService get() {
        return provideApi(this.module);
    }
}
