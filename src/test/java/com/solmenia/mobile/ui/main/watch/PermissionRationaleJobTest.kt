package com.solmenia.mobile.ui.main.watch

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import app.databinding.ButtonsBinding
import app.permissions.rationale.PermissionRationaleFragment
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.Launch
import com.solmenia.mobile.ui.main.MainActivity
import org.junit.Assert.assertEquals
import permission.PermissionCategory
import permission.PermissionType
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 33: the watch screen asks for a permission through the rationale dialog; accepting it asks the system. With
 * notifications off it asks for them first, and either answer goes on to the location step.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionRationaleJobTest {
    private val permissionNamesExtra = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"

    /** The next system permission dialog the activity opened, if any (other activities it started are passed over). */
    private fun nextPermissionDialog(activity: MainActivity): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.firstOrNull { it.hasExtra(permissionNamesExtra) }

    /** The watch screen's rationale dialog, from the launcher (an account with a favourite team starts on watch). */
    private fun rationale(): Pair<MainActivity, PermissionRationaleFragment> {
        val activity = Launch.startOnWatch()
        // the splash's own system dialog for the location (if not granted) is open on top, and while it is, no other
        // request gets one: the user turns it down
        nextPermissionDialog(activity)?.let { dialog ->
            shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, Intent()
                .putExtra(permissionNamesExtra, dialog.getStringArrayExtra(permissionNamesExtra))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED)))
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val dialog = { host.childFragmentManager.findFragmentByTag(PermissionRationaleFragment::class.java.name) as PermissionRationaleFragment? }
        Launch.waitFor { dialog()?.binding != null }
        return activity to dialog()!!
    }

    @Test
    fun theWatchScreenShowsTheRationaleAndAcceptingAsksForThePermission() {
        val (activity, shown) = rationale()
        // notifications are on under Robolectric, so the screen goes on to the location permission
        assertEquals(PermissionCategory.LOCATION, shown.getViewModel().rationaleData.requestType)
        assertEquals(AnalyticsUiStates.LOCATION_PERMISSION, shown.analyticsState)

        (shown.binding as ButtonsBinding).actionButton.performClick()
        Launch.waitFor { !shown.isAdded }
        val asked = nextPermissionDialog(activity)
        assertNotNull(asked)
        assertTrue(asked!!.getStringArrayExtra(permissionNamesExtra)!!.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    /** With notifications off, the watch screen's notification rationale; location granted or not, as given. */
    private fun notificationRationale(locationGranted: Boolean): Pair<MainActivity, ButtonsBinding> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        if (locationGranted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (activity, shown) = rationale()
        assertEquals(PermissionCategory.NOTIFICATION, shown.getViewModel().rationaleData.requestType)
        assertEquals(AnalyticsUiStates.NOTIFICATION_PERMISSION, shown.analyticsState)
        return activity to shown.binding as ButtonsBinding
    }

    // Allow opens the app's settings, where notifications are turned on, and the screen goes on to the location step
    // (its request set up); the location rationale is not offered after the notification one: one rationale an
    // install (the first commit's LOCATION_MAY_BE_LATER_SEEN, which both rationale observers share)
    @Test
    fun allowingNotificationsOpensTheAppsSettings() {
        val (activity, buttons) = notificationRationale(locationGranted = false)
        buttons.actionButton.performClick()
        Launch.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + activity.packageName, settings.dataString)
        assertEquals(PermissionType.LOCATION, (Launch.shown(activity) as WatchFragment).viewModel.dataStore.currentType)
        assertNull(nextPermissionDialog(activity))
    }

    // Later opens nothing and goes on to the location step: the location permission, granted already, is asked for
    // (the system answers at once, with no dialog)
    @Test
    fun laterGoesOnToTheLocationStep() {
        val (activity, buttons) = notificationRationale(locationGranted = true)
        buttons.webLinkButton.performClick()
        Launch.waitFor { (Launch.shown(activity) as WatchFragment).viewModel.dataStore.currentType == PermissionType.LOCATION }
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
