/*
 * Finds the device's location and asks the account layer whether subscriptions are offered there,
 * reporting outcomes through single-fire live events. requestLocation checks permission and that a
 * GPS or network provider is on, then tries a fresh fused fix, then the last known location, then
 * a stream of updates cut off after the first result. Every path ends in
 * isUserInRegionOfSubscription, which awaits the region check in viewModelScope.
 * fusedLocationClient, updateRequested and updateFinancePath are shared by the update request,
 * locationCallback and close.
 */
package location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.account.RemoteLocalization
import app.account.UserAccount
import app.base.SingleLiveEvent
import app.base.ViewModelBase
import app.subscription.DialogUtils
import app.subscription2.SubscriptionFlowScreen
import androidx.core.content.ContextCompat
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnSuccessListener
import com.solmenia.mobile.R
import kotlinx.coroutines.launch
import java.io.Closeable

/**
 * Extends ViewModelBase for the state, viewModelScope and handleError it uses, and is Closeable so
 * an owner can stop pending updates.
 */
class LocationHelper(private val context: Application) : ViewModelBase(context), Closeable {

    private val subscriptionStatusLive = SingleLiveEvent<SubscriptionFlowScreen>()
    val subscriptionStatus: SingleLiveEvent<SubscriptionFlowScreen> = subscriptionStatusLive

    private val locationEnabledLive = SingleLiveEvent<Boolean>()
    val locationEnabled: SingleLiveEvent<Boolean> = locationEnabledLive

    private val locationFailureLive = SingleLiveEvent<Void>()
    val locationFailure: SingleLiveEvent<Void> = locationFailureLive

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * True only between asking for updates and either the first result or close; it guards each
     * removeLocationUpdates call, so the lateinit client is read only after assignment.
     */
    private var updateRequested = false
    /**
     * Holds isFinancePath for the update stream, since the shared locationCallback has no
     * parameter to carry it.
     */
    private var updateFinancePath = false

    @SuppressLint("MissingPermission")
    fun requestLocation(isFinancePath: Boolean) {
        // Without fine or coarse permission this returns without posting anything; checkLocation
        // is the entry that reports the missing permission.
        if (!hasLocationPermission()) return

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // locationEnabled receives true when both GPS and network providers are off and the lookup
        // stops; with either on it receives false and continues.
        if (!gpsEnabled && !networkEnabled) {
            locationEnabledLive.value = true
            return
        } else {
            locationEnabledLive.value = false
        }

        val locationClient = LocationServices.getFusedLocationProviderClient(context)

        // A current fix, high accuracy, that may be up to a minute old.
        val locationRequest = CurrentLocationRequest.Builder()
            .setMaxUpdateAgeMillis(60000L)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .build()

        // Only a success listener is attached, so a failed task posts no event.
        val locationTask = locationClient.getCurrentLocation(locationRequest, null)

        // A null location falls back to the last known location, whose result goes to
        // LastLocationListener with the same isFinancePath flag.
        locationTask.addOnSuccessListener { location: Location? ->
            if (location == null) {
                // No location returned: fall back to a second lookup
                locationClient.lastLocation.addOnSuccessListener(LastLocationListener(locationClient, isFinancePath))
            } else {
                isUserInRegionOfSubscription(location.latitude, location.longitude, isFinancePath)
            }
        }



    }

    /**
     * The last known location, or, when there is none, one update from the fused provider, which
     * locationCallback takes.
     */
    private inner class LastLocationListener(
        private val locationClient: FusedLocationProviderClient,
        private val isFinancePath: Boolean,
    ) : OnSuccessListener<Location?> {
        @SuppressLint("MissingPermission")
        override fun onSuccess(location: Location?) {
            // A cached location goes straight to the region check; otherwise the shared fields are
            // set before requesting updates so locationCallback and close can see them.
            if (location != null) {
                isUserInRegionOfSubscription(location.latitude, location.longitude, isFinancePath)
            } else {
                fusedLocationClient = locationClient
                updateRequested = true
                updateFinancePath = isFinancePath
                // High-accuracy updates every 10 seconds; locationCallback removes them after the
                // first location, so this yields a single fix.
                val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).build()
                fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
            }
        }
    }

    /**
     * Reports LOCATION_PERMISSION_REQUIRED when neither permission is granted, otherwise runs the
     * non-finance lookup.
     */
    fun checkLocation() {
        if (hasLocationPermission()) {
            requestLocation(false)
        } else {
            subscriptionStatusLive.value =
                SubscriptionFlowScreen.LOCATION_PERMISSION_REQUIRED
        }
    }


    /**
     * After a check with no failure: non-finance with pendingFlag true posts CHOOSE_SUBSCRIPTION,
     * non-finance with pendingFlag false or null posts SUBSCRIPTION_UNAVAILABLE, and the finance
     * path posts to locationFailure instead.
     */
    fun isUserInRegionOfSubscription(lat: Double, long: Double, isFinancePath: Boolean) {
        state.value = ViewModelBase.UiState.loadingState
        viewModelScope.launch {
            val failure = UserAccount.getSubscriptionAvailabilityInRegion(lat, long)
            state.value = ViewModelBase.UiState.idleState
            if (failure != null) {
                handleError(failure)
            } else {
                if (!isFinancePath) {
                    if (UserAccount.pendingFlag == true) {
                        subscriptionStatusLive.value =
                            SubscriptionFlowScreen.CHOOSE_SUBSCRIPTION
                    } else {
                        subscriptionStatusLive.value =
                            SubscriptionFlowScreen.SUBSCRIPTION_UNAVAILABLE
                    }
                } else {
                    locationFailureLive.value = null
                }
            }
        }
    }

    fun hasLocationPermission(): Boolean {
        val fineLocationPermission = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseLocationPermission = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        return fineLocationPermission || coarseLocationPermission
    }

    /**
     * The parameter shadows the Application field, so the dialog and the settings activity use the
     * caller's context; the negative callback is empty.
     */
    fun showLocationPermissionDialog(context: Context) {

        DialogUtils.showDialog(
            context,
            title = RemoteLocalization.getLocalizedString(R.string.locationPermission_enableGPSlocation),
            message = RemoteLocalization.getLocalizedString(R.string.locationPermission_gpsToProceedWithSubscription),
            positiveBtnText = RemoteLocalization.getLocalizedString(R.string.locationPermission_gotoSettings),
            negativeBtnText = RemoteLocalization.getLocalizedString(R.string.locationPermission_cancel),
            positiveCallback = {
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            },
            negativeCallback = object : () -> Unit {
                override fun invoke() {
                }
            }
        )
    }

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A result with no location is ignored and updates stay active until one arrives.
            locationResult.lastLocation?.let {
                // Clearing the flag before removing updates keeps close from removing them a
                // second time.
                if (updateRequested) {
                    updateRequested = false
                    fusedLocationClient.removeLocationUpdates(this)
                }
                // Results from this callback take the finance flag of the request that asked for updates.
                isUserInRegionOfSubscription(it.latitude, it.longitude, updateFinancePath)
            }
        }
    }

    /**
     * Stops location updates still waiting for a fix. The view models that own a helper close it
     * when they are cleared (addCloseable), as no ViewModelStore holds the helper itself.
     */
    override fun close() {
        // Only updates started by LastLocationListener are removed; the fresh-fix and
        // last-location tasks are not cancelled here.
        if (updateRequested) {
            updateRequested = false
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

}
