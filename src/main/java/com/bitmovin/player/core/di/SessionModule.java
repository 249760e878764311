package com.bitmovin.player.core.di;

import com.google.android.exoplayer2.text.webvtt.WebvttDecoder;

/**
 * The module that provides a WebVTT decoder (ExoPlayer's), a new one on each call.
 */
public final class SessionModule {
    public static final SessionModule instance = new SessionModule();

    private SessionModule() {
    }

    public WebvttDecoder provideValue() {
        return new WebvttDecoder();
    }
}
