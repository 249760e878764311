/*
 * Reports whether a license response counts as granted: true only when its status equals "granted"
 * exactly, and false for a null status.
 */
package com.bitmovin.player.core.licensing;

import kotlin.jvm.internal.Intrinsics;

public final class GrantChecker {
   public static final boolean isGranted(LicenseCallResponse response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      return Intrinsics.areEqual("granted", response.getStatus());
   }
}
