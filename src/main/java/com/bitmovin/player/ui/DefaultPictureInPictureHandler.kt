/*
 * Enters picture-in-picture for an activity. Availability needs Android O (API 26) or later and
 * the device's picture-in-picture feature. Entering asks the activity to switch and keeps the
 * answer as the current state, which exit only clears.
 */
package com.bitmovin.player.ui

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.os.Build
import com.bitmovin.player.api.Player

/** Puts [activity] into picture-in-picture mode where the device supports it. */
interface PictureInPictureHandler {
    val isPictureInPictureAvailable: Boolean
    val isPictureInPicture: Boolean
    fun enterPictureInPicture()
    fun exitPictureInPicture()
}

open class DefaultPictureInPictureHandler(
    private val activity: Activity,
    private val player: Player?,
) : PictureInPictureHandler {
    /**
     * Set from enterPictureInPictureMode's result and cleared only by exitPictureInPicture.
     */
    private var inPictureInPicture = false

    override val isPictureInPictureAvailable: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

    override val isPictureInPicture: Boolean get() = inPictureInPicture

    override fun enterPictureInPicture() {
        // Returns early on an unsupported device and when already entered, so there is at most one
        // request until exit.
        if (!isPictureInPictureAvailable || inPictureInPicture) return
        inPictureInPicture = activity.enterPictureInPictureMode(PictureInPictureParams.Builder().build())
    }

    override fun exitPictureInPicture() {
        // Only resets the flag; the activity itself is not asked to leave the mode.
        inPictureInPicture = false
    }
}
