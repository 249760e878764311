package location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.WorkSource
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.account.RemoteLocalization
import app.account.UserAccount
import app.base.SingleLiveEvent
import app.base.ViewModelBase
import app.subscription.DialogUtils
import app.subscription2.SubscriptionFlowScreen
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.solmenia.mobile.R
import kotlinx.coroutines.launch

class LocationHelper(private val context: Application) : ViewModelBase(context) {

    private val subscriptionStatusLive = SingleLiveEvent<SubscriptionFlowScreen>()
    val subscriptionStatus: SingleLiveEvent<SubscriptionFlowScreen> = subscriptionStatusLive

    private val locationEnabledLive = SingleLiveEvent<Boolean>()
    val locationEnabled: SingleLiveEvent<Boolean> = locationEnabledLive

    private val locationFailureLive = SingleLiveEvent<Void>()
    val locationFailure: SingleLiveEvent<Void> = locationFailureLive

    private lateinit var fusedLocationClient: cd.b_2
    private var updateRequested = false

    @SuppressLint("MissingPermission")
    fun requestLocation(isFinancePath: Boolean) {
        // Without fine or coarse permission this returns silently and emits nothing. checkLocation
        // is the path that reports missing permission.
        if (!hasLocationPermission()) return

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // locationEnabled is set to true only when both GPS and network providers are off, and to
        // false otherwise. Observers must read true as the disabled case.
        if (!gpsEnabled && !networkEnabled) {
            locationEnabledLive.value = true
            return
        } else {
            locationEnabledLive.value = false
        }

        val locationClient = LocationServices.getFusedLocationProviderClient(context)

        c7.l_2.E(100)
        val locationRequest = cd.a_2(
            60000L,0, 100,
            Long.MAX_VALUE,
            false,
            0,
            null,
            WorkSource(null),
            null
        )
        val locationRequestBuilder = ac.q_2.a()
        locationRequestBuilder.a = a5.r((locationRequest), null)
        locationRequestBuilder.d = 2415


        val locationTask = (locationClient as xc.f_2).e(
            0,
            locationRequestBuilder.a()
        )


        // A null location triggers a second request with different arguments. Its result goes to
        // StringUtils2 with the same isFinancePath flag.
        locationTask.g(com.bitmovin.player.core.b.k1 { location: Location? ->
            if (location == null) {
                // No location returned: fall back to a second lookup
                val builder = locationClient as xc.f_2
                val requestBuilder = ac.q_2.a()
                requestBuilder.a = el.d0.v
                requestBuilder.d = 2414
                val requestBuilt = builder.e(0, requestBuilder.a())
                requestBuilt.g(g8.n_2(StringUtils2(this, isFinancePath)))
            } else {
                isUserInRegionOfSubscription(location.latitude, location.longitude, isFinancePath)
            }
        })



    }

    fun checkLocation() {
        if (hasLocationPermission()) {
            requestLocation(false)
        } else {
            subscriptionStatusLive.value =
                SubscriptionFlowScreen.LOCATION_PERMISSION_REQUIRED
        }
    }


    /**
     * The UI state returns to idle once the availability call finishes, whether or not it failed.
     */
    fun isUserInRegionOfSubscription(lat: Double, long: Double, isFinancePath: Boolean) {
        state.value = ViewModelBase.UiState.loadingState
        viewModelScope.launch {
            val failure = UserAccount.getSubscriptionAvailabilityInRegion(lat, long)
            state.value = ViewModelBase.UiState.idleState
            // On failure only handleError runs, and no subscription screen or location event is
            // emitted.
            if (failure != null) {
                handleError(failure)
            } else {
                if (!isFinancePath) {
                    // A null pendingFlag counts as false and leads to SUBSCRIPTION_UNAVAILABLE.
                    if (UserAccount.pendingFlag == true) {
                        subscriptionStatusLive.value =
                            SubscriptionFlowScreen.CHOOSE_SUBSCRIPTION
                    } else {
                        subscriptionStatusLive.value =
                            SubscriptionFlowScreen.SUBSCRIPTION_UNAVAILABLE
                    }
                } else {
                    // The finance path reports through locationFailure instead of
                    // subscriptionStatus. The value is null because the payload type is Void.
                    locationFailureLive.value = null
                }
            }
        }
    }

    fun hasLocationPermission(): Boolean {
        val fineLocationPermission = f0.a_2.a(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseLocationPermission = f0.a_2.a(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Either fine or coarse permission is enough.
        return fineLocationPermission || coarseLocationPermission
    }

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

    private val locationCallback = object : cd.h_2() {
        override fun a(locationResult: LocationResult) {
            locationResult.M()?.let {
                // Clearing the flag first means the callback is removed at most once per request.
                // The lateinit client must be assigned before the flag is set, or this access
                // throws.
                if (updateRequested) {
                    updateRequested = false
                    (fusedLocationClient as xc.f_2).c(
                        ac.j_2.b(
                            locationCallback, cd.h_2::class.java.simpleName
                        ), 2418
                    ).h({ obj: Runnable -> obj.run() }, fd.y_2.o)
                }
                // Results from this callback always take the non-finance path.
                isUserInRegionOfSubscription(it.latitude, it.longitude, false)
            }
        }
    }

}
