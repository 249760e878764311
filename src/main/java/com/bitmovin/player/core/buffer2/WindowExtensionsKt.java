package com.bitmovin.player.core.buffer2;

import k8.d2_2;

import kotlin.jvm.internal.Intrinsics;

public final class WindowExtensionsKt {
    /**
     * Null when the window's object is missing or not a u9.j_2.
     */
    public static final u9.j_2 getSourceMetadataOfWindow(d2_2.d_2 window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        Object manifest = window.k;
        return (u9.j_2) (manifest instanceof u9.j_2 ? manifest : null);
    }
}
