/*
 * Maps the player's IMA UI element enum onto the IMA SDK's UiElement constants.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.google.ads.interactivemedia.v3.api.UiElement;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UiElementMapperKt {
    @NotNull
    public static final UiElement toUiElement(@NotNull ImaUiElement imaUiElement) {
        Intrinsics.checkNotNullParameter(imaUiElement, "<this>");
        // Only Countdown and AdAttribution are handled. Any other value throws
        // NoWhenBranchMatchedException, so a new enum entry needs its own case here.
        switch (imaUiElement) {
            case Countdown:
                UiElement uiElement = UiElement.COUNTDOWN;
                // The check throws, naming the constant, if the SDK field reads as null.
                Intrinsics.checkNotNullExpressionValue(uiElement, "COUNTDOWN");
                return uiElement;
            case AdAttribution:
                UiElement uiElement2 = UiElement.AD_ATTRIBUTION;
                Intrinsics.checkNotNullExpressionValue(uiElement2, "AD_ATTRIBUTION");
                return uiElement2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
