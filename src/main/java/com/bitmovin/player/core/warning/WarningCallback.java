package com.bitmovin.player.core.warning;

import com.bitmovin.player.api.deficiency.SourceWarningCode;

/** Hears the warnings of a source's loading (data sources, DRM licence requests). */
public interface WarningCallback {
    void onWarning(SourceWarningCode code, String message);
}
