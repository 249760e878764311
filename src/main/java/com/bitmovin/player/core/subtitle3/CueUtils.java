/*
 * Converts ExoPlayer cues into the player API Cue, filling in defaults for unset layout values and
 * adding an HTML-escaped copy of the text. toCue is the public entry point and delegates to
 * buildCue. buildCue uses hasImage to choose the size default and escapeHtml to build the HTML
 * string.
 */
package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.api.media.subtitle.Cue;

public final class CueUtils {
    /**
     * Builds the HTML form of cue text. Null input returns null. Example: "a   b" with three
     * spaces becomes "a &nbsp; b".
     */
    private static final String escapeHtml(String s) {
        String replacement;
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        char[] charArray = s.toCharArray();
        int length = charArray.length;
        boolean previousWasSpace = false;
        int i = 0;
        while (i < length) {
            char c = charArray[i];
            // Every second space of a run becomes a non-breaking space so the run survives HTML rendering.
            if (c == ' ') {
                if (previousWasSpace) {
                    sb.append("&nbsp;");
                    previousWasSpace = false;
                    i++;
                    continue;
                } else {
                    previousWasSpace = true;
                }
            } else {
                previousWasSpace = false;
            }
            if (c == '<') {
                replacement = "&lt;";
            } else if (c == '>') {
                replacement = "&gt;";
            } else if (c == '&') {
                replacement = "&amp;";
            } else if (c == '\"') {
                replacement = "&quot;";
            } else if (c == '\n') {
                replacement = "<br>";
            } else if (c == '\t') {
                // A tab becomes three non-breaking spaces separated by plain spaces. Because a tab
                // resets previousWasSpace, a single space right after it is written as a plain
                // space.
                replacement = "&nbsp; &nbsp; &nbsp;";
            } else if (c < 128) {
                sb.append(c);
                i++;
                continue;
            } else {
                // Any char of 128 or above becomes a numeric entity, e.g. 'é' (233) becomes
                // "&#233;". The loop works on UTF-16 units, so a surrogate pair yields two
                // entities.
                sb.append("&#");
                sb.append((int) c);
                replacement = ";";
            }
            sb.append(replacement);
            i++;
        }
        String result = sb.toString();
        return result;
    }

    private static final boolean hasImage(com.google.android.exoplayer2.text.Cue cueData) {
        return cueData.bitmap != null;
    }

    /**
     * Passes startTime as the first Cue argument and 0.0 as the second. Unset values are the
     * marker -3.4028235E38f, the unset dimension of ExoPlayer's Cue, and buildCue replaces them
     * with fixed defaults.
     */
    private static final Cue buildCue(com.google.android.exoplayer2.text.Cue cueData, double startTime) {
        float line = cueData.line;
        Cue.LineType lineType = Cue.LineType.Companion.fromValue(cueData.lineType);
        Cue.AnchorType.Companion companion = Cue.AnchorType.Companion;
        Cue.AnchorType lineAnchor = companion.fromValue(cueData.lineAnchor);
        float position = cueData.position;
        Cue.AnchorType positionAnchor = companion.fromValue(cueData.positionAnchor);
        // An unset line becomes 0.85 with the Fraction line type and
        // CueSink.DEFAULT_CUE_LINE_ANCHOR, replacing the source's line type and anchor.
        if (line == -3.4028235E38f) {
            Cue.AnchorType anchorType = CueSink.DEFAULT_CUE_LINE_ANCHOR;
            line = 0.85f;
            lineType = Cue.LineType.Fraction;
            lineAnchor = anchorType;
        }
        // An unset position becomes 0.5 with the default position anchor. The line and position
        // defaults are applied independently, so a cue can receive one default and keep the other
        // value.
        if (position == -3.4028235E38f) {
            Cue.AnchorType anchorType2 = CueSink.DEFAULT_CUE_POSITION_ANCHOR;
            positionAnchor = anchorType2;
            position = 0.5f;
        }
        // Only image cues get a default size. A bitmap cue with an unset size gets 1.0, while a
        // text cue with an unset size keeps -3.4028235E38f.
        float size = hasImage(cueData) && cueData.size == -3.4028235E38f ? 1.0f : cueData.size;
        CharSequence charSequence = cueData.text;
        String text = charSequence != null ? charSequence.toString() : null;
        // For image-only cues both text and html stay null. escapeHtml also returns null for null
        // input, so this check only skips the call.
        String html = text != null ? escapeHtml(text) : null;
        // windowColor is passed whether or not windowColorSet is true, so readers must check the
        // flag before using the colour.
        return new Cue(startTime, 0.0d, text, html, cueData.bitmap, cueData.textAlignment, line, lineType, lineAnchor, position, positionAnchor, size, cueData.bitmapHeight, cueData.windowColorSet, cueData.windowColor, Cue.VerticalType.Companion.fromValue(cueData.verticalType));
    }

    public static final Cue toCue(com.google.android.exoplayer2.text.Cue cueData, double startTime) {
        return buildCue(cueData, startTime);
    }
}
