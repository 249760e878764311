/*
 * Converts strings to an Android Uri or a java.net URL; Uri.parse does not validate its input,
 * while toUrl lets MalformedURLException from the URL constructor propagate.
 */
package com.bitmovin.player.core.util;

import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;

public final class UriUtils {
    public static final Uri toUri(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        return Uri.parse(str);
    }

    public static final URL toUrl(String str) throws MalformedURLException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        return new URL(str);
    }
}
