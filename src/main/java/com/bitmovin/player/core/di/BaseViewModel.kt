package com.bitmovin.player.core.di

import com.bitmovin.player.core.licensing.LicensingService

/** The component the licensing provider (ApiProvider) reads the player's licence check from. */
interface BaseViewModel {
    fun licensingService(): LicensingService
}
