/*
 * One callback per warning, carrying its SourceWarningCode and a message.
 */
package com.bitmovin.player.core.callback;

import com.bitmovin.player.api.deficiency.SourceWarningCode;

/** Hears a source's warnings. */
public interface SourceWarningListener {
    void onWarning(SourceWarningCode code, String message);
}
