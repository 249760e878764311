/*
 * Reads a timeline window's manifest as an HlsManifest through an instanceof check, so any other
 * manifest type yields null rather than a ClassCastException.
 */
package com.bitmovin.player.core.buffer2;

import com.google.android.exoplayer2.Timeline;

import kotlin.jvm.internal.Intrinsics;

public final class WindowExtensionsKt {
    /**
     * Null when the window's manifest is missing or not an HlsManifest.
     */
    public static final com.google.android.exoplayer2.source.hls.HlsManifest getSourceMetadataOfWindow(Timeline.Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        Object manifest = window.manifest;
        return (com.google.android.exoplayer2.source.hls.HlsManifest) (manifest instanceof com.google.android.exoplayer2.source.hls.HlsManifest ? manifest : null);
    }
}
