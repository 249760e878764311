package com.bitmovin.player.core.internal

import android.os.Handler
import android.os.Looper

/** Runs work on the thread of a handler (the main thread's, for the player's callers). */
object ThreadingUtil {
    /** Runs [block] at once when called on [handler]'s thread, else posts it there; no handler (a view not yet attached): the main thread's. */
    @JvmStatic
    fun runOnMainThread(handler: Handler?, block: Runnable) {
        val target = handler ?: Handler(Looper.getMainLooper())
        if (Looper.myLooper() == target.looper) block.run() else target.post(block)
    }
}
