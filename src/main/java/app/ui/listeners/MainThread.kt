package app.ui.listeners

import android.os.Looper

/**
 * Written for the listeners' collectors (the helper was not in the tree): a view may only be
 * listened to from the main thread.
 */
internal fun checkMainThread() {
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Expected to be called on the main thread but was " + Thread.currentThread().name
    }
}
