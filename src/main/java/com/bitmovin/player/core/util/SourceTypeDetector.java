/*
 * Maps a media URL to a SourceType by its file extension, checking HLS, DASH, progressive and
 * Smooth patterns in that order and throwing IllegalArgumentException when none matches.
 */
package com.bitmovin.player.core.util;

import com.bitmovin.player.api.source.SourceType;

import java.util.regex.Pattern;

public final class SourceTypeDetector {
    public static final SourceType detectSourceType(String str) {
        SourceType sourceType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "url");
        // Flag 2 is Pattern.CASE_INSENSITIVE; each extension must end the URL or be followed by a
        // query string, e.g. video.MPD?t=1 is Dash while video.mpd.txt matches nothing.
        Pattern compile = Pattern.compile("\\.m3u8($|\\?.*$)", 2);
        Pattern compile2 = Pattern.compile("\\.mpd($|\\?.*$)", 2);
        Pattern compile3 = Pattern.compile("\\.(mp4|webm)($|\\?.*$)", 2);
        Pattern compile4 = Pattern.compile("\\.(ism|ismc)($|(/Manifest($|\\?.*$)|\\?.*$))", 2);
        if (compile.matcher(str).find()) {
            sourceType = SourceType.Hls;
        } else if (compile2.matcher(str).find()) {
            sourceType = SourceType.Dash;
        } else if (compile3.matcher(str).find()) {
            sourceType = SourceType.Progressive;
        } else {
            if (compile4.matcher(str).find()) {
                sourceType = SourceType.Smooth;
            } else {
                throw new IllegalArgumentException("Could not detect source type of provided URL: " + str);
            }
        }
        return sourceType;
    }
}
