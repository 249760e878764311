package com.solmenia.mobile.ui.main.watch

import android.Manifest
import app.databinding.ButtonsBinding
import app.permissions.rationale.PermissionRationaleFragment
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.Launch
import org.junit.Assert.assertEquals
import permission.PermissionCategory
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 33: the watch screen asks for a permission through the rationale dialog; accepting it asks the system. */
@RunWith(RobolectricTestRunner::class)
class PermissionRationaleJobTest {
    @Test
    fun theWatchScreenShowsTheRationaleAndAcceptingAsksForThePermission() {
        val activity = Launch.start()
        Launch.nav(activity).navigate(R.id.watchFragment)
        Launch.waitForDestination(activity, R.id.watchFragment)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val dialog = { host.childFragmentManager.findFragmentByTag(PermissionRationaleFragment::class.java.name) as PermissionRationaleFragment? }
        Launch.waitFor { dialog()?.binding != null }
        val shown = dialog()!!
        // notifications are on under Robolectric, so the screen goes on to the location permission
        assertEquals(PermissionCategory.LOCATION, shown.getViewModel().rationaleData.requestType)
        assertEquals(AnalyticsUiStates.LOCATION_PERMISSION, shown.analyticsState)

        (shown.binding as ButtonsBinding).actionButton.performClick()
        Launch.waitFor { dialog() == null }
        val asked = shadowOf(activity).lastRequestedPermission
        assertNotNull(asked)
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }
}
