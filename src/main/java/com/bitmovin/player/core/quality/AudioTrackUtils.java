package com.bitmovin.player.core.quality;

public final class AudioTrackUtils {
    /**
     * Returns false whenever that format field is null, rather than throwing.
     */
    private static final boolean isAudioFormat(ja.r selection) {
        String str = selection.getSelectedFormat().s;
        return str != null && or.s_2.I0(str, "audio");
    }

    public static final boolean isAudioSelection(ja.r selection) {
        return isAudioFormat(selection);
    }
}
