/*
 * Picks a subtitle decoder by MIME type. SubRip and TTML formats get the player's own decoders,
 * and every other format is handed to the default factory, which supportsFormat mirrors.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.core.subrip.SrtSubtitleDecoder;
import com.bitmovin.player.core.ttml.TtmlSubtitleDecoder;
import com.google.android.exoplayer2.Format;
import com.bitmovin.player.core.subtitle2.SubtitleDecoder;
import com.bitmovin.player.core.subtitle.SubtitleDecoderFactory;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public class PlayerSubtitleDecoderFactory implements SubtitleDecoderFactory {
    /**
     * The flag is kept as a function and handed to the TTML decoder, so its value is read when the
     * decoder asks for it, not when this factory is built.
     */
    private final Function0<Boolean> ttmlEnabled;

    public PlayerSubtitleDecoderFactory(Function0<Boolean> ttmlEnabled) {
        this.ttmlEnabled = ttmlEnabled;
    }

    // SubRip and TTML get the player's own decoders, all other formats the default ones.
    @Override
    public SubtitleDecoder createDecoder(Format format) {
        String str = format.sampleMimeType;
        // A null MIME type throws here before any decoder is chosen, while supportsFormat accepts
        // a null type without throwing.
        Objects.requireNonNull(str);
        if (!str.equals("application/x-subrip")) {
            return !str.equals("application/ttml+xml") ? SubtitleDecoderFactory.DEFAULT.createDecoder(format) : new TtmlSubtitleDecoder(this.ttmlEnabled);
        }
        return new SrtSubtitleDecoder();
    }

    @Override
    public boolean supportsFormat(Format format) {
        String str = format.sampleMimeType;
        // equals is called on the constant strings, so a null MIME type falls through to the
        // default factory's check.
        return "application/ttml+xml".equals(str) || "application/x-subrip".equals(str) || SubtitleDecoderFactory.DEFAULT.supportsFormat(format);
    }
}
