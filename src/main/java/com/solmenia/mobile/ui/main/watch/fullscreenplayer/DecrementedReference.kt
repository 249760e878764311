/*
 * Passes each countdown value, together with the fragment, to DecrementedTimerLambda. The work is
 * launched on the main dispatcher in the fragment's lifecycleScope, so callers may invoke it from
 * any thread, and steps are dropped once that scope is cancelled.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.watch.fullscreenplayer.DecrementedTimerLambda

class DecrementedReference(
    val fullScreenPlayerFragmentRef: FullScreenPlayerFragment
) : (Long)-> Unit {
    override fun invoke(p1: Long) {
        // Handles a countdown step on the main thread
        val fullScreenPlayerFragmentRef = fullScreenPlayerFragmentRef
        val p1Value = p1
        fullScreenPlayerFragmentRef.lifecycleScope.launch(Dispatchers.Main) {
                DecrementedTimerLambda(fullScreenPlayerFragmentRef, p1Value, null).invoke(this, null)
            }
    }
}
