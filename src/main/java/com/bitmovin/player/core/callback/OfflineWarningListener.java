package com.bitmovin.player.core.callback;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;

/** Hears the offline content manager's warnings. */
public interface OfflineWarningListener {
    void onWarning(OfflineWarningCode code, String message);
}
