package com.bitmovin.player.core.ads

import android.util.Log

/** The IMA ads' log (logcat tag "BitmovinAds"): requests, loads, discarded breaks and unhandled states. */
class AdLogger private constructor() {
    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    companion object {
        private const val TAG = "BitmovinAds"

        @JvmStatic
        val instance = AdLogger()
    }
}

/** The ads' log, as the IMA ads controller names it. */
internal val logger: AdLogger get() = AdLogger.instance
