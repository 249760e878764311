package com.solmenia.mobile.ui.main.watch

import android.content.Context
import com.google.android.gms.cast.framework.CastContext

/**
 * The home screen's cast controls: ends the current cast session, so playback returns to the
 * device.
 */
class MiniPlayerHelper(private val context: Context) {
    fun stopCasting() {
        CastContext.getSharedInstance(context).sessionManager.endCurrentSession(true)
    }
}
