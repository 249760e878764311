package com.bitmovin.player.core.offline;

import zo.k_2;

public final class ByteArrayKt {
    /**
     * Returns the very array passed in; its contents are neither copied nor altered.
     */
    public static final byte[] validateData(byte[] bArr) {
        k_2.f(bArr, "data");
        return bArr;
    }
}
