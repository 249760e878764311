/*
 * Returns the fragment's arguments on each call, throwing IllegalStateException naming the
 * fragment when they are null.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) {
            "Fragment ${fragment} has null arguments"
        }
    }
}
