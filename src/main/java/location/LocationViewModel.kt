package location

import android.app.Application
import android.text.SpannedString
import androidx.lifecycle.MutableLiveData
import app.account.RemoteLocalization
import app.base.SingleLiveEvent
import app.base.ViewModelBase
import app.ui.ClickableItemState
import com.solmenia.mobile.R

/**
 * The "subscription unavailable in your region" screen (its fragment knows it as
 * SubscriptionUnavailableViewModel). It reports itself shown once; the button asks for a new
 * region check, and back and close leave the screen.
 */
class LocationViewModel(application: Application) : ViewModelBase(application) {

    @JvmField val unavailableEvent = SingleLiveEvent<Void>()
    @JvmField val retryEvent = SingleLiveEvent<Void>()
    @JvmField val backEvent = SingleLiveEvent<Void>()
    @JvmField val closeEvent = SingleLiveEvent<Void>()
    /** The toolbar's back button (its binding sets this). */
    @JvmField val clickEvent: MutableLiveData<Void> = backEvent
    @JvmField val locked = true

    init {
        unavailableEvent.value = null
    }

    fun getTitleText(): SpannedString = ClickableItemState.StyledTextBuilder.build(
        appContext, RemoteLocalization.getLocalizedString(R.string.subscriptions_subscription_unavailable), ""
    )

    fun getSubtitleText(): String = RemoteLocalization.getLocalizedString(R.string.subscriptions_outside_region)

    fun getStatusText(): String = RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableNotInRegion)

    fun retry() {
        retryEvent.value = null
    }

    fun onBack() {
        backEvent.value = null
    }

    fun onClose() {
        closeEvent.value = null
    }
}
