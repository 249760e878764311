/*
 * Hex and Base64 helpers that pad, decode and re-encode key material for ClearKeyHelper.
 */
package com.bitmovin.player.core.util;

import android.util.Base64;

public final class HexUtils {
    public static final byte[] hexToBytes(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        // An odd-length string yields an empty array, which is why callers pad with padHex first.
        if (str.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] bArr = new byte[str.length() / 2];
        // walks the string two hex digits at a time
        kotlin.collections.IntIterator it = kotlin.ranges.RangesKt.step(kotlin.ranges.RangesKt.until(0, str.length()), 2).iterator();
        while (it.hasNext()) {
            int nextInt = it.nextInt();
            // Each byte is the high digit shifted left four bits plus the low digit; for ff, (15
            // << 4) + 15 = 255, stored as byte -1.
            bArr[nextInt / 2] = (byte) ((digitOf(str.charAt(nextInt), 16) << 4) + digitOf(str.charAt(nextInt + 1), 16));
        }
        return bArr;
    }

    public static final int digitOf(char c, int radix) {
        return Character.digit(c, radix);
    }

    public static final String bytesToBase64(byte[] bArr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bArr, "<this>");
        // Flag value 11 combines URL_SAFE, NO_WRAP and NO_PADDING, giving unpadded base64url on a
        // single line.
        return Base64.encodeToString(bArr, 11);
    }

    public static final String padHex(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() % 2 != 0) {
            return "0" + str;
        }
        return str;
    }
}
