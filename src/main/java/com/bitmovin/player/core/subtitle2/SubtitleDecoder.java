/*
 * Subtitle decoder that keeps its parent's decoding and answers shouldApplyPositioningWorkaround
 * from an injected Boolean function.
 */
package com.bitmovin.player.core.subtitle2;

import ga.c_2;

import kotlin.jvm.functions.Function0;
import z9.f_2;

public class SubtitleDecoder extends c_2 {
    private final Function0<Boolean> positioningWorkaround;

    public SubtitleDecoder(Function0<Boolean> positioningWorkaround) {
        super();
        this.positioningWorkaround = positioningWorkaround;
    }

    @Override
    public f_2 decode(byte[] bytes, int i, boolean b) {
        return super.decode(bytes, i, b);
    }

    @Override
    public boolean shouldApplyPositioningWorkaround() {
        // Evaluated on every call, so the answer can change between decodes.
        return positioningWorkaround.invoke();
    }

}
