/*
 * Rejects a null byte array and hands back that same array unchanged.
 */
package com.bitmovin.player.core.offline;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayKt {
    public static final byte[] validateData(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "data");
        return bArr;
    }
}
