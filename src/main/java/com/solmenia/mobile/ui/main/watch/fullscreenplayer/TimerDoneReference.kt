package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class TimerDoneReference(
    val fullScreenPlayerFragmentRef: FullScreenPlayerFragment
) : ()-> Unit {
    override fun invoke() {
        // Handles the end of the countdown on the main thread
        val fullScreenPlayerFragmentRef = fullScreenPlayerFragmentRef
        // Runs in the fragment's lifecycleScope, so hideUpNext is skipped after that scope is
        // cancelled.
        fullScreenPlayerFragmentRef.lifecycleScope.launch(Dispatchers.Main) {
                fullScreenPlayerFragmentRef.hideUpNext()
            }
    }
}
