package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.CompanionAdContainer
import com.bitmovin.player.api.advertising.ima.ImaUiElement
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

/** IMA shows exactly the configured UI elements over its ads. */
fun AdsRenderingSettings.applyUiElements(elements: List<ImaUiElement>) {
    uiElements = elements.map { UiElementMapperKt.toUiElement(it) }.toSet()
}

/** Each companion ad container becomes an IMA companion slot of its view group and size. */
fun List<CompanionAdContainer>.toCompanionSlots(): List<CompanionAdSlot> = map { companion ->
    ImaSdkFactory.getInstance().createCompanionAdSlot().apply {
        container = companion.container
        setSize(companion.width, companion.height)
    }
}
