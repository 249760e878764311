/*
 * Invokes the countdown callback objects directly on a bare FullScreenPlayerFragment, with no view
 * or player. Each test idles the main looper before reading countdownMillis or countdownJob, so
 * work the callback queued on the main thread has run.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import android.os.Looper
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The up-next countdown's callbacks: a step keeps the time left; the end cancels and drops the countdown. */
@RunWith(RobolectricTestRunner::class)
class CountdownReferencesTest {
    @Test
    fun aStepKeepsTheTimeLeft() {
        val fragment = FullScreenPlayerFragment()
        DecrementedReference(fragment).invoke(4500L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4500L, fragment.countdownMillis)
    }

    @Test
    fun theEndCancelsTheCountdown() {
        val fragment = FullScreenPlayerFragment()
        // A fresh Job is active, and isCancelled turns true once it is cancelled, which is all the
        // check needs.
        val countdown = Job()
        fragment.countdownJob = countdown
        TimerDoneReference(fragment).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(countdown.isCancelled)
        assertNull(fragment.countdownJob)
    }
}
