package com.bitmovin.player.core.internal

import android.os.Handler
import android.os.Looper

/** Runs work on the thread of a handler (the main thread's, for the player's callers). */
object ThreadingUtil {
    /** Runs [block] at once when called on [handler]'s thread, else posts it there. */
    @JvmStatic
    fun runOnMainThread(handler: Handler, block: Runnable) {
        if (Looper.myLooper() == handler.looper) block.run() else handler.post(block)
    }
}
