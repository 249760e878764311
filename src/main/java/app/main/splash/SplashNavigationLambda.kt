/*
 * Returns a callback that ignores its argument. It sets up bottom navigation on the hosting
 * MainActivity. On launches after the first, it offers a notification dialog while notifications
 * are off. On every launch it asks for fine location if that permission is missing.
 */
package app.main.splash

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import permission.ContextLambda
import permission.NoOpLambda
import permission.PermissionRationale
import app.prefs.AppPreferences
import app.subscription.DialogUtils
import app.account.RemoteLocalization
import com.solmenia.mobile.ui.main.MainActivity
import com.solmenia.mobile.ui.main.splash.SplashFragment

/**
 * requireActivity throws when the fragment has no activity, so this line fails before the null
 * check below can skip anything.
 */
fun splashNavigationLambda(splashFragment: SplashFragment): (Void?) -> Unit = {
    (splashFragment.requireActivity() as MainActivity).setupBottomNavigation()
    val activity = splashFragment.activity
    if (activity != null) {
        val prefs = AppPreferences(splashFragment.requireContext()).sharedPref
        // A missing key reads as true, so a fresh install counts as a first launch. Setting the
        // flag to false lets every later launch reach the notification check.
        val first = prefs.getBoolean("IS_FIRST_LAUNCH_KEY", true)
        if (first) {
            // The notification prompt is skipped on the very first launch.
            val editor = AppPreferences(splashFragment.requireContext()).sharedPref.edit()
            editor.putBoolean("IS_FIRST_LAUNCH_KEY", false)
            editor.apply()
        } else {
            if (!NotificationManagerCompat.from(activity)
                    .areNotificationsEnabled()
            ) {
                RemoteLocalization.run {
                    // The positive button runs ContextLambda with the activity, and the negative
                    // button does nothing.
                    DialogUtils.showDialog(
                        activity,
                        getLocalizedString(PermissionRationale.NOTIFICATION.titleTextResId),
                        getLocalizedString(PermissionRationale.NOTIFICATION.descriptionTextResId),
                        getLocalizedString(PermissionRationale.NOTIFICATION.positiveButtonActionResId),
                        { ContextLambda(activity).invoke() },
                        { NoOpLambda.INSTANCE.invoke() }
                    )
                }
            }
        }
        // This check sits outside the first-launch branch, so it also runs on first launch.
        // Request code 2 comes back to the fragment's permission result callback.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            splashFragment.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 2
            )
        }
    }
}
