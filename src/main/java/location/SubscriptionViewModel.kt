package location

import android.app.Application
import android.text.SpannedString
import app.account.RemoteLocalization
import app.base.SingleLiveEvent
import app.base.ViewModelBase
import app.ui.ClickableItemState
import com.solmenia.mobile.R

/**
 * The location-permission screen shown before a purchase (the screen's fragment knows it as
 * LocationPermissionViewModel). The allow button asks for the permission; a grant closes the
 * screen so the purchase flow checks the location again, a refusal for good sends the viewer to
 * the app's settings, and any other refusal shows the location error.
 */
class SubscriptionViewModel(application: Application) : ViewModelBase(application) {

    @JvmField val permissionRequest = SingleLiveEvent<Void>()
    @JvmField val locationSettings = SingleLiveEvent<Void>()
    @JvmField val locationError = SingleLiveEvent<Void>()
    @JvmField val closeEvent = SingleLiveEvent<Void>()
    @JvmField val backEvent = SingleLiveEvent<Void>()

    @JvmField val showFooter = true
    @JvmField val showPermission = !LocationHelper(application).hasLocationPermission()

    fun getTitleText(): SpannedString = ClickableItemState.StyledTextBuilder.build(
        appContext, RemoteLocalization.getLocalizedString(R.string.locationPermission_title), ""
    )

    fun getBuildTitleText(): SpannedString = getTitleText()

    fun getFooterText(): SpannedString = ClickableItemState.StyledTextBuilder.build(
        appContext, "", RemoteLocalization.getLocalizedString(R.string.locationPermission_description)
    )

    fun buildReasonText(): SpannedString = SpannedString(RemoteLocalization.getLocalizedString(R.string.subscriptions_location_permission_reason))

    /** The allow button. */
    fun requestPermission() {
        permissionRequest.value = null
    }

    /** The answer to the permission request; showRationale is false once the viewer refused for good. */
    fun onPermissionResult(granted: Boolean, showRationale: Boolean) {
        when {
            granted -> closeEvent.value = null
            !showRationale -> locationSettings.value = null
            else -> locationError.value = null
        }
    }

    fun onBack() {
        backEvent.value = null
    }
}
