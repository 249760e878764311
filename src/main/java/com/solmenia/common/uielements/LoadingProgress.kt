/*
 * An indeterminate progress bar that makes its hosting activity's window ignore touches while the
 * bar is shown and attached, and restores touch when it is hidden or detached. Visibility changes,
 * attach and detach all go through setBlocking, which finds the activity from the view's context.
 */
package com.solmenia.common.uielements

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper

class LoadingProgress(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    init {
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        isIndeterminate = true
    }

    override fun setVisibility(visibility: Int) {
        setBlocking(visibility == View.VISIBLE)
        super.setVisibility(visibility)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view inflated as visible never passes through setVisibility, so blocking has to start
        // here.
        if (visibility == View.VISIBLE) setBlocking(true)
    }

    override fun onDetachedFromWindow() {
        // The flag is cleared before detaching so the window does not stay untouchable once the
        // view is gone.
        setBlocking(false)
        super.onDetachedFromWindow()
    }

    // Blocks or unblocks touches on the hosting activity's window
    private fun setBlocking(blocking: Boolean) {
        // Only an Activity, or a ContextThemeWrapper whose base context is one, resolves; for any
        // other context the flag calls do nothing.
        val currentActivity = when(context) {
            is Activity -> context as Activity
            is androidx.appcompat.view.ContextThemeWrapper -> (context as ContextThemeWrapper).baseContext as? Activity
            else -> null
        }

        if(blocking){
            currentActivity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }else{
            currentActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
