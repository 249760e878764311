package com.bitmovin.player.core.quality;

import k8.Format;

/**
 * A functional interface to be used to format a quality label.
 */
public interface LabelFormatter {

    /**
     * Returns the label text for one track format.
     */
    String format(Format format);
}
