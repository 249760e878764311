package com.bitmovin.player.core.quality;

import com.google.android.exoplayer2.Format;

/**
 * A functional interface to be used to format a quality label.
 */
public interface LabelFormatter {

    /**
     * Returns the label text for one track format.
     */
    String getLabel(Format format);
}
