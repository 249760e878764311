package com.bitmovin.player.base.internal.logging

import android.util.Log

/** The player's own debug log (logcat tag "Player"). */
object InternalLogger {
    private const val TAG = "Player"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
